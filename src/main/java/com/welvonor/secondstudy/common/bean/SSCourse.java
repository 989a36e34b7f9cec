/*
 * Serializable model of a course video. It holds media URLs, counters, subtitles, tags and
 * exercises, and implements SSICourse by mapping most getters straight to fields. User-related
 * getters return fixed defaults here (getUid 0, getUser null, getScore 0), and SSWorks overrides
 * these to give a user's work. SSAlbum and SSWorks both extend it.
 */
package com.welvonor.secondstudy.common.bean;

import androidx.annotation.Keep;

import com.welvonor.secondstudy.business.course.SSSrt;
import com.welvonor.secondstudy.business.login.SSUser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 课程bean
 */
@Keep
public class SSCourse implements SSICourse, Serializable {

    public int id;
    /**
     * Ids of the albums this course belongs to; only the first is used by getAlbumId.
     */
    public int[] belongAlbum;
    public String title;
    public int duration;
    public int videoWidth;
    public int videoHeight;
    public String video;
    public String description;
    public String image;
    public String audio;
    public String subTitle;
    public String subtitleEn;
    public int comments;
    public int favors;
    public int shows;
    public int views;
    public long createdAt;
    public SSUser ugcUser;
    public int ugcUid;
    /**
     * Subtitle lines, returned by getSrt, which SSWorks replaces with the original video's list.
     */
    public ArrayList<SSSrt> srts = new ArrayList<>();
    public String videoLocal;
    public String video_srt;
    public int dubSwitch;
    public String shareUrl;
    public int shares;
    public int isFavor;
    public boolean isLastSee;
    public ArrayList<SSTag> tag = new ArrayList<>();
    public ArrayList<SSExercise> exercise = new ArrayList<>();

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public String getAudio() {
        return audio;
    }

    /**
     * Returns the same audio as getAudio; SSWorks overrides this to read the original video's
     * audio.
     */
    @Override
    public String getBgAudio() {
        return audio;
    }

    @Override
    public String getVideo() {
        return video;
    }

    /**
     * Same as getVideo here; SSWorks overrides it to return the original video.
     */
    @Override
    public String getOrgVideo() {
        return video;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getUid() {
        return 0;
    }

    @Override
    public int getAlbumId() {
        // First album id, or 0 when belongAlbum is null or empty, e.g. [12, 30] gives 12.
        return belongAlbum != null && belongAlbum.length > 0 ? belongAlbum[0] : 0;
    }

    @Override
    public SSUser getUser() {
        return null;
    }

    @Override
    public int getFavors() {
        return favors;
    }

    @Override
    public SSUser getUgcUser() {
        return ugcUser;
    }

    /**
     * The dub count is read from the shows field.
     */
    @Override
    public int getDubs() {
        return shows;
    }

    public ArrayList<SSSrt> getSrt() {
        return srts;
    }

    @Override
    public String getVideoLocal() {
        return videoLocal;
    }

    @Override
    public long getCreatedAt() {
        return createdAt;
    }

    @Override
    public int getComments() {
        return comments;
    }

    @Override
    public String getVideo_srt() {
        return video_srt;
    }

    @Override
    public boolean isAlbum() {
        return false;
    }

    @Override
    public boolean isCourse() {
        return true;
    }

    @Override
    public int getScore() {
        return 0;
    }

    public boolean isDubCourse() {
        // Only a dubSwitch of exactly 1 counts; any other value is false.
        return dubSwitch == 1;
    }

    @Override
    public String getShareUrl() {
        return shareUrl;
    }

    @Override
    public List<SSTag> getTags() {
        return tag;
    }

    @Override
    public String getSubTitle() {
        return subTitle;
    }

    @Override
    public String getSubtitleEn() {
        return subtitleEn;
    }

    /**
     * Views under 2000 are replaced with views * 1.2 plus a random int below 2000, and the result
     * is written back to the field, so a result still under 2000 is raised again on the next call.
     * For example, 1000 becomes 1200 plus 0 to 1999.
     */
    @Override
    public int getViews() {
        if (views < 2000) {
            views = (int) (views * 1.2f) + new Random().nextInt(2000);
        }
        return views;
    }

    @Override
    public int getDubSwitch() {
        return dubSwitch;
    }

    @Override
    public int getShares() {
        return shares;
    }

    @Override
    public boolean isFavor() {
        // The server's int flag is mapped to a boolean, so only 1 means favored.
        return isFavor == 1;
    }

    @Override
    public int getUgcUid() {
        return ugcUid;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    public ArrayList<SSExercise> getExerciseList() {
        return exercise;
    }
}
