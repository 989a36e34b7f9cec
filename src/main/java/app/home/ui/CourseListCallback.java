/*
 * Applies one page of course results to the presenter's shared fields. On the first page it
 * replaces the list, otherwise it appends, then sets hasMore and tells the view to show results or
 * hide loading. firstPage is cleared after every success, so later loadCourses calls append until
 * reload sets it again.
 */
package app.home.ui;

import app.net.api.support.ResponseHandler;
import app.util3.AppUtils;
import com.welvonor.secondstudy.common.bean.SSCourse;
import com.welvonor.secondstudy.common.bean.SSCourseId;
import com.fz.lib.net.bean.FZResponse;

import java.util.List;

/**
 * @Instruction ResponseHandler 课程列表
 */
public class CourseListCallback
        extends ResponseHandler<FZResponse<List<SSCourse>>> {
    public final CourseListPresenterImpl presenter;

    public CourseListCallback(CourseListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String s) {
        // On a message, courses already loaded stay shown with retry off; with none, only the
        // loading indicator goes.
        if (AppUtils.isNotEmptyList(presenter.courses)) {
            presenter.view.showResult(presenter.hasMore, false);
        } else {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(FZResponse<List<SSCourse>> response) {
        if (AppUtils.isNotEmptyList(response.data)) {
            // first page or pull to refresh
            if (presenter.firstPage) {
                try {
                    // Any exception while recording the first course's id is ignored so the list
                    // still updates.
                    SSCourseId.saveShowedCourseId(response.data.get(0).getId());
                } catch (Exception ignore) {
                }
                presenter.courses.clear();
            }
            presenter.courses.addAll(response.data);
            presenter.hasMore = true;
        } else {
            // An empty page ends paging but keeps the old list, even on a first page.
            presenter.hasMore = false;
        }

        if (AppUtils.isNotEmptyList(presenter.courses)) {
            // With 10 courses loaded and an empty later page, this gives showResult(false, false).
            presenter.view.showResult(presenter.hasMore, AppUtils.isNotEmptyList(response.data));
        } else {
            presenter.view.hideLoading();
        }

        presenter.firstPage = false;
    }
}
