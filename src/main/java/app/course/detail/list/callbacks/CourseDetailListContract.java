/*
 * Presenter contract for the course detail list: read the loaded courses and their count, load the
 * next page, and reach the shared extra state.
 */
package app.course.detail.list.callbacks;

import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailExtra;
import com.welvonor.secondstudy.common.bean.SSICourse;

import java.util.List;

import app.ui.mvp.Detachable;

public interface CourseDetailListContract extends Detachable {
    List<SSICourse> getCourses();

    int getCourseCount();

    void loadCourses();

    SSCourseDetailExtra getExtra();
}
