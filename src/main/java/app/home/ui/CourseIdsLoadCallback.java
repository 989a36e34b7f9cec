/*
 * Finishes the course-id request by starting the course list load on the presenter, both on
 * success and when a message comes through showToast.
 */
package app.home.ui;

import app.net.api.support.ResponseHandler;
import com.welvonor.secondstudy.common.bean.SSCourseIds;
import com.fz.lib.net.bean.FZResponse;

/**
 * @Instruction ResponseHandler 课程ID
 */
public class CourseIdsLoadCallback
        extends ResponseHandler<FZResponse<SSCourseIds>> {
    public final CourseListPresenterImpl presenter;

    public CourseIdsLoadCallback(CourseListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String s) {
        // Loading here too is safe to repeat: loadCourses reads the stored ids and, with none,
        // only hides loading when no courses are shown.
        presenter.loadCourses();
    }

    @Override
    public void onSuccess(FZResponse<SSCourseIds> response) {
        presenter.loadCourses();
    }
}
