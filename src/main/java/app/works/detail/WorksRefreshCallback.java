/*
 * Finishes a refresh started by WorksDetailPresenter.refreshWorks. On success and on a message
 * alike, the view shows its content again, and success also passes the presenter's works id to
 * onWorksRefreshed.
 */
package app.works.detail;

import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;

public class WorksRefreshCallback extends ResponseHandler {
  public final WorksDetailPresenter presenter;

  public WorksRefreshCallback(WorksDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void showToast(String msg) {
    super.showToast(msg);
    presenter.view.showContent();
  }

  @Override public void onSuccess(FZResponse response) {
    super.onSuccess(response);
    presenter.view.showContent();
    presenter.view.onWorksRefreshed(presenter.worksId);
  }
}
