/*
 * Presenter contract the course fragment queries during playback for the course, its list
 * position, the current subtitle, due exercises and the rewind point.
 */
package app.course.detail.callbacks;

import com.welvonor.secondstudy.business.course.SSSrt;
import com.welvonor.secondstudy.common.bean.SSCourse;
import com.welvonor.secondstudy.common.bean.SSExercise;

import app.ui.mvp.Detachable;

public interface PlaybackState extends Detachable {

    SSExercise getExercise(int position);

    int getRewindTime();

    int getPosition();

    boolean hasMoreExercises();

    SSSrt findSrt(int position, int duration);

    SSCourse getCourse();
}
