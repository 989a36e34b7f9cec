/*
 * A list view of works that can also hand out a course-detail extra built from the loaded items.
 */
package d.g.a.a.works;

import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailExtra;
import com.welvonor.secondstudy.common.bean.SSWorks;

import app.mvp.view.ListView;

public interface WorksView extends ListView<SSWorks> {

    SSCourseDetailExtra getCourseDetailExtra();
}
