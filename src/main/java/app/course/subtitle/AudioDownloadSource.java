package app.course.subtitle;

import download.task.DownloadTask;
import app.util3.AppUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class AudioDownloadSource implements SingleOnSubscribe<String> {
    public final DownloadTask downloader;
    public final DubbingRecorderPresenter fragment;
    public final String name;
    public final String path;

    public AudioDownloadSource(DubbingRecorderPresenter fragment, String path, String name, DownloadTask downloader) {
        this.fragment = fragment;
        this.path = path;
        this.name = name;
        this.downloader = downloader;
    }

    @Override
    public void subscribe(SingleEmitter<String> emitter) {
        // When the file already exists, the name is emitted at once and nothing is downloaded.
        if (AppUtils.fileExists(this.path)) {
            emitter.onSuccess(this.name);
        } else if (this.downloader.getTaskInfo().url.startsWith("file://")) {
            // A local file is copied to the path; a failed copy is an error.
            if (AppUtils.copyFile(this.downloader.getTaskInfo().url.replace("file://", ""),
                    this.path)) {
                emitter.onSuccess(this.name);
            } else {
                emitter.onError(new Throwable("copy failed"));
            }
        } else {
            if (this.downloader != null) {
                // From here the callback owns the emitter. It emits the name on finish, cancels
                // the task once the subscriber has disposed, and deletes the file at path on
                // error.
                this.downloader.setListener(new DownloadCallback(this, emitter));
                this.downloader.start();
            } else {
                emitter.onError(new Throwable("empty path"));
            }
        }
    }
}
