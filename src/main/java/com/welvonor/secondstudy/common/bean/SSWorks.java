/*
 * A user's dubbed work of a course. Its own fields hold the author, the scores and the work's
 * video and audio. Title, image, background audio, original video, subtitles, subtitle lines, dub
 * flag and album are read from originalVideo, so originalVideo must be set before any of those
 * getters is called. isCourse is false.
 */
package com.welvonor.secondstudy.common.bean;

import androidx.annotation.Keep;

import com.welvonor.secondstudy.business.course.SSSrt;
import com.welvonor.secondstudy.business.login.SSUser;

import java.util.ArrayList;

@Keep
public class SSWorks extends SSCourse {

    public SSCourse originalVideo;

    public int originalVideoId;

    public int uid;

    public SSUser user;

    public int score;
    public int scoreShowSwitch;

    public int accuracy;
    public int evalueType;
    public int fluency;
    public int integrate;

    /**
     * Only a switch value of 1 allows showing the score; getScore returns score either way.
     */
    public boolean canShowScore() {
        return this.scoreShowSwitch == 1;
    }

    @Override
    public int getScore() {
        return score;
    }

    @Override
    public int getAlbumId() {
        return originalVideo.getAlbumId();
    }

    @Override
    public String getBgAudio() {
        // Background audio is the original course's audio field, while the inherited getAudio
        // returns this work's own audio.
        return originalVideo.audio;
    }

    @Override
    public boolean isCourse() {
        return false;
    }

    @Override
    public String getOrgVideo() {
        // The original course video; the inherited getVideo returns this work's own video.
        return originalVideo.video;
    }

    @Override
    public String getTitle() {
        return originalVideo.title;
    }

    @Override
    public String getSubtitleEn() {
        return originalVideo.getSubtitleEn();
    }

    @Override
    public boolean isDubCourse() {
        return originalVideo.isDubCourse();
    }

    @Override
    public int getUgcUid() {
        return originalVideo.getUgcUid();
    }

    @Override
    public String getImage() {
        return originalVideo.image;
    }

    @Override
    public ArrayList<SSSrt> getSrt() {
        return originalVideo.getSrt();
    }

    @Override
    public SSUser getUser() {
        return user;
    }

    @Override
    public int getUid() {
        return uid;
    }

    /**
     * Reads the stored originalVideoId, not originalVideo.getId(), so the two are not checked
     * against each other.
     */
    public int getCourseId() {
        return originalVideoId;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public int getFluency() {
        return fluency;
    }

    public int getEvalueType() {
        return evalueType;
    }

    public int getIntegrate() {
        return integrate;
    }

}
