/*
 * Exposes the list's type, its page and a bundled detail extra, on top of a list view of courses.
 */
package app.course.detail;

import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailExtra;
import com.welvonor.secondstudy.common.bean.SSICourse;

import app.mvp.view.ListView;

public interface CourseDetailSource extends ListView<SSICourse> {

    int getType();

    SSCourseDetailExtra getDetailExtra();

    int getPage();
}
