/*
 * Extends the course list view with the album and course ids and a way to pack the loaded list
 * into a course detail extra.
 */
package app.album;

import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailExtra;
import com.welvonor.secondstudy.common.bean.SSCourse;

import app.mvp.view.ListView;

public interface AlbumCourseView extends ListView<SSCourse> {

    void setCourseId(int courseId);

    int getAlbumId();

    int getCourseId();

    SSCourseDetailExtra getCourseDetailExtra();
}
