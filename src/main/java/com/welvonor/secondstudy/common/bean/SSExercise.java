/*
 * A quiz item shown at start_time, with a subject and an answer block holding a Chinese
 * translation and a list of options.
 */
package com.welvonor.secondstudy.common.bean;

import androidx.annotation.Keep;

import app.util3.AppUtils;

import java.io.Serializable;
import java.util.List;

@Keep
public class SSExercise implements Serializable {
    public int id;
    public int start_time;
    public String exercise_subject;
    public ExerciseAnswer exercise_json;
    public boolean isSelectedCorrect;

    public int getStart_time() {
        return start_time;
    }

    public String getChineseTrans() {
        return exercise_json == null ? null : exercise_json.answer_cn;
    }

    /**
     * Gives -1 both when there is no answer block and when no option is marked correct.
     */
    public int getCorrectPosition() {
        return exercise_json == null ? -1 : exercise_json.getCorrectPosition();
    }

    public boolean hasChineseTrans() {
        return exercise_json == null ? false : !AppUtils.makeDirs(exercise_json.answer_cn);
    }

    @Keep
    public class ExerciseAnswer implements Serializable {
        public String answer_cn;
        public List<Option> options;

        /**
         * Returns the index of the first option with correct == 1, e.g. flags [0, 1, 1] give 1.
         */
        public int getCorrectPosition() {
            int i = 0;
            for (Option option : options) {
                if (option.isCorrect()) {
                    return i;
                }
                i++;
            }
            return -1;
        }

        public boolean hasChineseTrans() {
            return !AppUtils.makeDirs(answer_cn);
        }
    }

    @Keep
    public class Option implements Serializable {
        public int correct;
        public String option;

        public boolean isCorrect() {
            return correct == 1;
        }
    }
}
