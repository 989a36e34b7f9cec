/*
 * Handles the response to an album page request started by CourseDetailListPresenter, writing
 * straight into the presenter's loading flag and its shared extra state. Both outcomes clear
 * loading so that the next loadCourses call can run. On success, the album's videos are appended,
 * hasMore is set by whether this page had any, and the view is told.
 */
package app.course.detail.list.callbacks;

import com.welvonor.secondstudy.common.bean.SSAlbum;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;
import app.util3.AppUtils;

public class AlbumLoadObserver extends ResponseHandler<FZResponse<SSAlbum>>{

    public final CourseDetailListPresenter presenter;

    public AlbumLoadObserver(CourseDetailListPresenter presenter) {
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
    public void onSuccess(FZResponse<SSAlbum> response) {
        presenter.loading = false;
        if (AppUtils.isNotEmptyList(response.data.originVideoList)) {
            presenter.extra.courses.addAll(response.data.originVideoList);
            presenter.extra.hasMore = true;
        } else {
            presenter.extra.hasMore = false;
        }
        // The page advances even when the page was empty, so a later call asks for the following
        // page number.
        presenter.extra.page ++;
        presenter.view.showLoadResult(presenter.extra.hasMore,
                AppUtils.isNotEmptyList(response.data.originVideoList));
    }
}
