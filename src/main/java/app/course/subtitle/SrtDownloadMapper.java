/*
 * RxJava mapping step that ignores the string it receives and returns the owner presenter's job of
 * decoding its background audio file into PCM.
 */
package app.course.subtitle;

import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

public class SrtDownloadMapper implements Function<String, SingleSource<? extends String>> {
    public final DubbingRecorderPresenter owner;

    public SrtDownloadMapper(DubbingRecorderPresenter dubbingRecorderPresenter) {
        this.owner = dubbingRecorderPresenter;
    }

    @Override
    public SingleSource<? extends String> apply(String str) {
        // The recorder and both paths are read from the presenter when apply runs, not when this
        // mapper is built.
        DubbingRecorderPresenter dubbingRecorderPresenter = this.owner;
        return dubbingRecorderPresenter.recorder.decodeToPcm(dubbingRecorderPresenter.bgAudioPath, dubbingRecorderPresenter.bgPcmPath);
    }
}
