/*
 * RxJava mapping step that makes sure the mix PCM file exists before later steps, seeding it with
 * a copy of the background PCM when it is absent. The incoming value is ignored and a fixed marker
 * string is returned.
 */
package app.course.subtitle;

import app.util3.AppUtils;

import io.reactivex.functions.Function;

public class DownloadAudioMapper implements Function<String, String> {
    public final DubbingRecorderPresenter presenter;

    public DownloadAudioMapper(DubbingRecorderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String apply(String value) {
        if (!AppUtils.fileExists(this.presenter.mixPcmPath)) {
            AppUtils.copyFile(this.presenter.bgPcmPath, this.presenter.mixPcmPath);
        }
        return "download-audio";
    }
}
