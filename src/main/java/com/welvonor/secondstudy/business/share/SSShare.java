package com.welvonor.secondstudy.business.share;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * What the share screen shares: travels to SSShareActivity as an Intent extra.
 */
@Keep
public class SSShare implements Serializable {

    public String title;

    /**
     * Summary for friends / QQ / Weibo; friendText is used for the WeChat moments timeline.
     */
    public String text;

    public String friendText;

    /**
     * 0 course, 1 works.
     */
    public int type;

    public String url;

    public String coverUrl;

    /**
     * Passed to ShareContent.imageLocalUrl next to coverUrl. buildShare in the works page leaves
     * it null.
     */
    public String coverLocal;

    public boolean showFeedBack;

    public boolean showRank;

    /**
     * Only isCourse false together with showFeedBack false shows the delete button.
     */
    public boolean isCourse;

    public int id;

    public int courseId;
}
