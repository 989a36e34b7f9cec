/*
 * Follows the subtitle download started by DubCoursePresenter.loadSrt. When the task finishes it
 * starts parsing the file. On a download error it deletes the file, clears the presenter's
 * downloading flag and logs the error's reason, so a later loadSrt can try again.
 */
package app.course.detail.callbacks;

import download.error.DownloadError;
import download.task.TaskListener;
import image.log.DiskCacheLogger;
import app.util3.AppUtils;

public class SrtDownloadListener implements TaskListener {

    public final DubCoursePresenter presenter;

    public SrtDownloadListener(DubCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
        // Parsing starts here whatever success flag onResult receives.
        presenter.parseSrt();
    }

    @Override
    public void onProgress(long finishedLength, int progress) {

    }

    @Override
    public void onResult(boolean isSuccess, String oriUrl) {
        // Failure deletes the subtitle file, and both outcomes clear the downloading flag so a
        // later load can try again.
        if (!isSuccess) {
            AppUtils.deleteFile(presenter.srtPath);
        }
        presenter.downloading = false;
    }

    @Override
    public void onError(DownloadError error) {
        AppUtils.deleteFile(presenter.srtPath);
        presenter.downloading = false;

        DiskCacheLogger.logTaggedInfo(DubCoursePresenter.class.getSimpleName(),
                "downloadSrt-error: " + error.reason.name());
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onPause() {

    }
}
