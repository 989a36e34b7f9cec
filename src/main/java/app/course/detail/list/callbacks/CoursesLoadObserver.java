/*
 * Handles the response to a course-list page request from CourseDetailListPresenter, for every
 * source except albums, updating the presenter's loading flag and extra state directly. An error
 * only clears the flag and updates the view. Success appends the courses, sets hasMore by whether
 * this page had any, advances page, and tells the view.
 */
package app.course.detail.list.callbacks;

import com.welvonor.secondstudy.common.bean.SSCourse;
import com.fz.lib.net.bean.FZResponse;

import java.util.List;

import app.net.api.support.ResponseHandler;
import app.util3.AppUtils;

public class CoursesLoadObserver extends ResponseHandler<FZResponse<List<SSCourse>>> {

    public final CourseDetailListPresenter presenter;

    public CoursesLoadObserver(CourseDetailListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        presenter.loading = false;
        // courses already shown: just report no new data
        if (AppUtils.isNotEmptyList(presenter.extra.courses)) {
            presenter.view.showLoadResult(presenter.extra.hasMore, false);
        } else {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(FZResponse<List<SSCourse>> response) {
        presenter.loading = false;
        if (AppUtils.isNotEmptyList(response.data)) {
            presenter.extra.courses.addAll(response.data);
            presenter.extra.hasMore = true;
        } else {
            presenter.extra.hasMore = false;
        }
        // The page advances even after an empty response, so a later load-more asks for the next
        // page number rather than repeating this one.
        presenter.extra.page ++;
        presenter.view.showLoadResult(presenter.extra.hasMore, AppUtils.isNotEmptyList(response.data));
    }
}
