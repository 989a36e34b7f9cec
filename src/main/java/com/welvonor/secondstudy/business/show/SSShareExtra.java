/*
 * Serializable result that the show fragment receives in onShareExtraReady after publishing. The
 * fragment parses showId as an int for the share link and uses title in the share text. It puts
 * showCount and signCount on the share card. A null instance in place of this object means the
 * publish failed.
 */
package com.welvonor.secondstudy.business.show;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SSShareExtra implements Serializable {

    public String showId;

    public String courseId;

    public String category;

    public String nature;

    public String title;

    public String level;

    public String sub_title;

    public String cover;

    public String video;

    public String audio;

    public String srtEn;

    public String srtZh;

    public String ownerUid;

    public String ownerName;

    public int showCount;

    public int signCount;

    public boolean isOriginal;

    public boolean isCanDownload;

    public String shareUrl;

    public boolean isMine;
}
