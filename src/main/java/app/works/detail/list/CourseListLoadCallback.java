/*
 * Completes a CourseListPresenterImpl.loadMore request. Both the failure and success paths clear
 * the presenter's loading flag, so another page can be requested, and then refresh the view's load
 * state.
 */
package app.works.detail.list;

import com.welvonor.secondstudy.common.bean.SSWorks;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;
import app.util3.AppUtils;

import java.util.List;

public class CourseListLoadCallback extends ResponseHandler<FZResponse<List<SSWorks>>> {
    public final CourseListPresenterImpl presenter;

    public CourseListLoadCallback(CourseListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        presenter.loading = false;
        if (AppUtils.isNotEmptyList(presenter.detail.courses)) {
            presenter.view.updateLoadState(presenter.detail.hasMore, false);
        } else {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(FZResponse<List<SSWorks>> response) {
        presenter.loading = false;
        // Items are appended, and hasMore set true, only when the response list is not empty.
        if (AppUtils.isNotEmptyList(response.data)) {
            presenter.detail.courses.addAll(response.data);
            presenter.detail.hasMore = true;
        } else {
            presenter.detail.hasMore = false;
        }

        // The page counter advances even on an empty reply, matching the page+1 that loadMore
        // requested; for example, page 2 becomes 3.
        presenter.detail.page = presenter.detail.page + 1;
        presenter.view.updateLoadState(presenter.detail.hasMore, AppUtils.isNotEmptyList(response.data));
    }
}
