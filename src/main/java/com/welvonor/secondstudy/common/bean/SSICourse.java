/*
 * Read interface for course-like items, implemented by SSCourse and inherited by SSWorks and
 * SSAlbum, which override parts of it. Callers use it to read media, counters and owner data
 * without knowing the concrete type.
 */
package com.welvonor.secondstudy.common.bean;

import androidx.annotation.Keep;

import com.welvonor.secondstudy.business.login.SSUser;

import java.io.Serializable;
import java.util.List;

@Keep
public interface SSICourse extends Serializable {

    String getImage();

    String getAudio();

    String getBgAudio();

    String getVideo();

    String getOrgVideo();

    String getTitle();

    int getDuration();

    String getDescription();

    int getId();

    int getUid();

    SSUser getUser();

    int getFavors();

    SSUser getUgcUser();

    /**
     * In SSCourse this is backed by the shows field.
     */
    int getDubs();

    long getCreatedAt();

    boolean isAlbum();

    boolean isCourse();

    int getScore();

    String getShareUrl();

    List<SSTag> getTags();

    boolean isFavor();

    /**
     * In SSCourse this getter can change the stored count when it is read, so repeated reads may
     * differ.
     */
    int getViews();

    String getVideoLocal();

    int getDubSwitch();

    String getSubtitleEn();

    String getSubTitle();

    int getComments();

    int getUgcUid();

    int getVideoHeight();

    int getVideoWidth();

    int getShares();

    String getVideo_srt();

    /**
     * In SSCourse this is the first belongAlbum entry, or 0 if there is none.
     */
    int getAlbumId();
}
