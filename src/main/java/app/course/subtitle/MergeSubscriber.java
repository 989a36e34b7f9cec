/*
 * Observer for the audio preparation chain. Its subscription joins the presenter's disposable
 * container, and emitted values are ignored. On completion it asks the presenter to merge the
 * video. On failure it logs the message under the presenter's class name and reports a null merge
 * result to the view.
 */
package app.course.subtitle;

import image.log.DiskCacheLogger;

import com.welvonor.secondstudy.business.show.SSShowExtra;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MergeSubscriber implements Observer<String> {
    public final DubbingRecorderPresenter presenter;

    public MergeSubscriber(DubbingRecorderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.presenter.getDisposable().add(d);
    }

    @Override
    public void onNext(String value) {
    }

    @Override
    public void onError(Throwable value) {
        DiskCacheLogger.logTaggedInfo(DubbingRecorderPresenter.class.getSimpleName(), "merge-error: " + value.getMessage());
        this.presenter.view.onMergeResult((SSShowExtra) null);
    }

    @Override
    public void onComplete() {
        this.presenter.mergeVideo();
    }
}
