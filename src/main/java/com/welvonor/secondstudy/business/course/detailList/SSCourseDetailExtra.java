/*
 * Carries a course list with its paging and position state from a list screen to a detail list
 * screen, and is serialized as a whole into an Intent extra. The int type field selects the kind
 * of list, and each isX method compares it against one of the TYPE_ constants; none of the
 * constants has the value 2.
 */
package com.welvonor.secondstudy.business.course.detailList;

import androidx.annotation.Keep;

import app.util3.AppUtils;

import com.welvonor.secondstudy.common.bean.SSICourse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class SSCourseDetailExtra implements Serializable {

    /**
     * Starts as an empty list and is replaced only when AppUtils.isNotEmptyList accepts the
     * constructor argument, so an empty argument leaves this empty list in place.
     */
    public List<SSICourse> courses = new ArrayList<>();
    public boolean isAlbum;
    public boolean hasMore;
    public int albumId;
    /**
     * The constructor overwrites page but never touches rows, albumId or isAlbum, so those keep
     * these defaults unless set directly.
     */
    public int page = 1;
    public int rows = 10;
    public int userId;
    public int position;
    public int type;

    public final static int TYPE_LIKE_COURSE = 0;
    public final static int TYPE_UGC_COURSE = 1;
    public final static int TYPE_WORKS = 3;
    public final static int TYPE_RANK = 4;
    public final static int TYPE_RE_LEARN = 5;
    public final static int TYPE_ALBUM = 6;

    public SSCourseDetailExtra(List<SSICourse> courses, int userId, int page, int position, boolean hasMore,int type) {
        if (AppUtils.isNotEmptyList(courses)) {
            this.courses = courses;
        }

        this.userId = userId;
        this.page = page;
        this.position = position;
        this.hasMore = hasMore;
        this.type = type;
    }

    public boolean isUgcCourse(){
        return type == TYPE_UGC_COURSE;
    }

    public boolean isWorks(){
        return type == TYPE_WORKS;
    }

    public boolean isReCourse(){
        return type == TYPE_RE_LEARN;
    }

    public boolean isAlbumCourse(){
        return type == TYPE_ALBUM;
    }

    public boolean isLikeCourse(){
        return type == TYPE_LIKE_COURSE;
    }

    public boolean isRank(){
        return type == TYPE_RANK;
    }
}
