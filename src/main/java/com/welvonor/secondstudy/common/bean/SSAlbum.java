/*
 * A course subtype for an album, with its own cover picture, sort value, study count, video count
 * and list of videos.
 */
package com.welvonor.secondstudy.common.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SSAlbum extends SSCourse {
    public int             sort;
    public int             study_count;
    public String          pic;
    public List<SSCourse>  originVideoList;
    public int             videoCount;


    public int getSort() {
        return sort;
    }

    public List<SSCourse> getOriginVideoList() {
        return originVideoList;
    }

    /**
     * The cover comes from pic, not from the inherited image field.
     */
    @Override
    public String getImage() {
        return pic;
    }

    /**
     * Reads the stored videoCount, not the size of originVideoList, so the two can differ.
     */
    public int getCount() {
        return videoCount;
    }
}
