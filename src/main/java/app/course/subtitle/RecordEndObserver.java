/*
 * Watches the stream that DubbingRecorderPresenter.playOriginal starts and hides the view's
 * recording indicator when it ends, whether it completes or fails. The subscription and the
 * emitted chunks are ignored.
 */
package app.course.subtitle;

import app.dub.AudioChunk;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RecordEndObserver implements Observer<AudioChunk> {

    public final DubbingRecorderPresenter presenter;

    public RecordEndObserver(DubbingRecorderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(AudioChunk chunk) {

    }

    @Override
    public void onError(Throwable t) {
        presenter.view.hideRecordingIndicator();
    }

    @Override
    public void onComplete() {
        presenter.view.hideRecordingIndicator();
    }

}
