/*
 * Handles the fetchCourseList response for CourseDetailPresenter. On success it runs the base
 * handler, then passes a new list to applyCourses: the response's courses, or an empty list when
 * the check fails. Messages routed to showToast go to showCoursesError, which ends in the
 * presenter's onError.
 */
package app.course.detail;

import com.welvonor.secondstudy.common.bean.SSCourse;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;
import app.util3.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseLoadCallback extends ResponseHandler<FZResponse<List<SSCourse>>> {

    public final CourseDetailPresenter presenter;


    public CourseLoadCallback(CourseDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String msg) {
        presenter.showCoursesError(msg);
    }

    @Override

    public void onSuccess(FZResponse<List<SSCourse>> response) {
        super.onSuccess(response);
        List<SSCourse> data = new ArrayList<>();
        // Items are copied only when AppUtils.isNotEmptyList returns true for response.data.
        if (AppUtils.isNotEmptyList(response.data)) {
            data.addAll(response.data);
        }
        presenter.applyCourses(data);
    }
}
