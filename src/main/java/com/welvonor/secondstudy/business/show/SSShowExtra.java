package com.welvonor.secondstudy.business.show;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SSShowExtra implements Serializable {

    public String category;

    public String nature;

    public String title;

    public String dif_level;

    public String sub_title;

    public String cover;

    public String video;

    public String audio;

    public String srtEn;

    public String srtZh;

    public String courseId;

    /**
     * Drives the beat percentage tiers on the share picture.
     */
    public int score;

    public int accuracy;

    public int fluency;

    public int integrate;

    public boolean isCanDownload;

    public boolean isMine;
}
