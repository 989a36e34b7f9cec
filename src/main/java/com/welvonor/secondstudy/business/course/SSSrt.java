/*
 * A Serializable record for one subtitle line. It holds the English and translated text, timing
 * and screen position, role and dubbing flags, recording progress and file paths, and a grading
 * result. @Keep stops code shrinking from removing or renaming the class and its fields. Any
 * non-null gradeResult must itself be Serializable, or Java serialization of the record fails.
 */
package com.welvonor.secondstudy.business.course;

import androidx.annotation.Keep;

import com.fz.lib.lib_grade.GradeResult;

import java.io.Serializable;

@Keep
public class SSSrt implements Serializable {
    public String srtEn;
    public String srtZh;
    public String srtBody;
    public int beginTime;
    public int endTime;
    public boolean isCooperation;//是否协作配音
    public String roleName;//角色名字
    public int position;//srt显示位置

    /**
     * Both flags start as true for a new instance.
     */
    public boolean isCanDub = true;
    public int sex;
    public boolean isShowTip = true;
    public int timeLen;

    /**
     * These values (1, 2, 3) are the same numbers as SSCourseSrtVH's DISPLAY_MODE constants, so
     * either set can be passed to setDisplayMode.
     */
    public static final int TYPE_EN_AND_ZH = 1;//显示：[字幕+翻译]
    public static final int TYPE_EN = 2;//显示：[字幕]
    public static final int TYPE_NOR = 3;//不显示[字幕+翻译]

    public boolean isRecording;//是否正在录音
    public int recordDataLen;
    public int totalDataLen;
    public int recordTime;

    public boolean isPlayingRecord;
    public String recordFilePath;
    public String recordOriginalPath;
    public GradeResult gradeResult;
    public boolean isCanShowScore;
}
