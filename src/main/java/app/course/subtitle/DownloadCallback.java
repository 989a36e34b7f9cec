/*
 * Download listener that turns DownloadTask events into the outcome of the Single built by
 * AudioDownloadSource. Finishing emits the source name, and an error deletes the file at the
 * source path and fails the Single.
 */
package app.course.subtitle;

import download.error.DownloadError;
import download.task.TaskListener;
import app.util3.AppUtils;

import io.reactivex.SingleEmitter;

public class DownloadCallback implements TaskListener {
    public final AudioDownloadSource source;
    public final SingleEmitter emitter;

    public DownloadCallback(AudioDownloadSource source, SingleEmitter emitter) {
        this.source = source;
        this.emitter = emitter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
        this.emitter.onSuccess(this.source.name);
    }

    /**
     * Progress and cancel events stop the task once the subscriber has disposed, so no further
     * work is done for an abandoned Single.
     */
    @Override
    public void onProgress(long current, int percent) {
        if (this.emitter.isDisposed()) {
            this.source.downloader.cancel();
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onCancel() {
        if (this.emitter.isDisposed()) {
            this.source.downloader.cancel();
        }
    }

    /**
     * A failed result only removes the partial file and leaves the Single untouched.
     */
    @Override
    public void onResult(boolean succeed, String path) {
        if (!succeed) {
            AppUtils.deleteFile(this.source.path);
        }
    }

    @Override
    public void onError(DownloadError error) {
        AppUtils.deleteFile(this.source.path);
        // tryOnError does not raise an undeliverable error when the subscriber is gone or the
        // Single has already ended.
        this.emitter.tryOnError(new Throwable(source.name + " " + error.toString()));
    }
}
