/*
 * Holds one user's learning statistics as plain public fields with matching getters and setters.
 * SSLearnResultVH reads it from the session user's videoReport and turns each number into a
 * labelled string. The two time fields go through its seconds-to-minutes formatting, while the
 * other counts are shown as they are.
 */
package com.welvonor.secondstudy.business.main.me;

import androidx.annotation.Keep;

@Keep
public class SSLearnResult{
    /**
     * Boxed so it can stay null, as the no-arg constructor leaves it.
     */
    public Long id;
    /**
     * Counted in seconds: bind divides it by 60 and shows one decimal, so 90 displays as "1.5分钟".
     */
    public int todayLearningTime; // 今日学习时长
    public int studyVideoCount;    // 学习过的视频数
    public int needRepeatStudy;    // 需要复习的数目
    /**
     * Also seconds, formatted the same way; 600 shows as "10.0分钟".
     */
    public int studyTime;         // 累计学习时常
    public int studyDays;          // 累计学习天数
    public int evalue_nums;        // 评测次数

    public SSLearnResult(Long id, int todayLearningTime, int studyVideoCount,
                         int needRepeatStudy, int studyTime, int studyDays, int evalue_nums) {
        this.id = id;
        this.todayLearningTime = todayLearningTime;
        this.studyVideoCount = studyVideoCount;
        this.needRepeatStudy = needRepeatStudy;
        this.studyTime = studyTime;
        this.studyDays = studyDays;
        this.evalue_nums = evalue_nums;
    }

    /**
     * No-arg constructor leaves id null and every count at 0, which bind renders as "0.0分钟",
     * "0个" and so on.
     */
    public SSLearnResult() {

    }

    public int getEvalue_nums() {
        return evalue_nums;
    }

    public Long getId() {
        return id;
    }

    public int getNeedRepeatStudy() {
        return needRepeatStudy;
    }

    public int getStudyDays() {
        return studyDays;
    }

    public int getStudyTime() {
        return studyTime;
    }

    public int getStudyVideoCount() {
        return studyVideoCount;
    }

    public int getTodayLearningTime() {
        return todayLearningTime;
    }

    public void setEvalue_nums(int evalue_nums) {
        this.evalue_nums = evalue_nums;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNeedRepeatStudy(int needRepeatStudy) {
        this.needRepeatStudy = needRepeatStudy;
    }

    public void setStudyDays(int studyDays) {
        this.studyDays = studyDays;
    }

    public void setStudyTime(int studyTime) {
        this.studyTime = studyTime;
    }

    public void setStudyVideoCount(int studyVideoCount) {
        this.studyVideoCount = studyVideoCount;
    }

    public void setTodayLearningTime(int todayLearningTime) {
        this.todayLearningTime = todayLearningTime;
    }
}
