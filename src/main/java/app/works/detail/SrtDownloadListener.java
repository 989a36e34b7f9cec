package app.works.detail;

import app.util3.AppUtils;
import download.error.DownloadError;
import download.task.TaskListener;
import image.log.DiskCacheLogger;

public class SrtDownloadListener implements TaskListener {

  public final WorksDetailPresenter presenter;

  public SrtDownloadListener(WorksDetailPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Both the result and error paths only run a numeric check on the path; parsing is started from
   * onFinish.
   */
  @Override public void onResult(boolean success, String msg) {
    AppUtils.isNumeric(presenter.srtPath);
  }

  @Override public void onError(DownloadError error) {
    AppUtils.isNumeric(presenter.srtPath);
    DiskCacheLogger.logTaggedInfo(WorksDetailPresenter.class.getSimpleName(),
        "downloadSrt-error: " + error.reason.name());
  }

  @Override
  public void onStart() {
  }

  @Override public void onFinish() {
    WorksDetailPresenter.parseDownloadedSrt(presenter);
  }

  @Override public void onProgress(long total, int progress) {
  }

  @Override public void onCancel() {
  }

  @Override public void onPause() {
  }
}
