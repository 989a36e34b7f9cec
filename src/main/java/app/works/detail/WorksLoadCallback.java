/*
 * Completes the fetch-by-id path of WorksDetailPresenter: the fetched works replaces the
 * presenter's, the subtitle paths are rebuilt from its original video and downloadSrtIfNeeded
 * continues. A message from the handler only hides the loading view.
 */
package app.works.detail;

import com.welvonor.secondstudy.common.bean.SSWorks;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;

public class WorksLoadCallback extends ResponseHandler<FZResponse<SSWorks>> {

  public final WorksDetailPresenter presenter;

  public WorksLoadCallback(WorksDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void showToast(String msg) {
    presenter.view.hideLoading();
  }

  @Override public void onSuccess(FZResponse<SSWorks> response) {
    presenter.works = response.data;
    WorksDetailPresenter.resetPaths(presenter);
    presenter.downloadSrtIfNeeded();
  }
}
