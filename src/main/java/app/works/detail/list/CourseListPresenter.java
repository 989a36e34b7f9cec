/*
 * Contract for a paged course list: read the courses and their count, request the next page, read
 * the shared detail extra, remove an item, and report whether a removal happened.
 */
package app.works.detail.list;

import app.ui.mvp.Detachable;

import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailExtra;
import com.welvonor.secondstudy.common.bean.SSICourse;

import java.util.List;

public interface CourseListPresenter extends Detachable {
    List<SSICourse> getCourses();

    int getCourseCount();

    void loadMore();

    SSCourseDetailExtra getDetailExtra();

    void removeItem(int index);

    boolean hasRemovedItem();
}
