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
   * A failed result and the error path delete the subtitle file, and the error path then shows the
   * works without subtitles; parsing is started from onFinish.
   */
  @Override public void onResult(boolean success, String msg) {
    if (!success) {
      AppUtils.deleteFile(presenter.srtPath);
    }
  }

  @Override public void onError(DownloadError error) {
    AppUtils.deleteFile(presenter.srtPath);
    DiskCacheLogger.logTaggedInfo(WorksDetailPresenter.class.getSimpleName(),
        "downloadSrt-error: " + error.reason.name());
    // no subtitle file (e.g. storage permission denied): the works still shows
    presenter.view.showWorks(presenter.works, presenter.replay);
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
