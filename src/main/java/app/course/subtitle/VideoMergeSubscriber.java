/*
 * Receives the concatenated download chain from downloadMaterials and logs each result. It stores
 * its subscription on the presenter, so unsubscribe can cancel it, and requests up to three
 * results, one per step. On error the view gets code 12. On completion the course gets its local
 * video path, the background duration is read for seeking, and the course is shown.
 */
package app.course.subtitle;

import image.log.DiskCacheLogger;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

public class VideoMergeSubscriber implements FlowableSubscriber<String> {
    public final DubbingRecorderPresenter presenter;


    public VideoMergeSubscriber(DubbingRecorderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Subscription s) {
        presenter.subscription = s;
        presenter.subscription.request(3);
    }

    @Override
    public void onNext(String s) {
        DiskCacheLogger.logTaggedDebug(DubbingRecorderPresenter.getTag(), s);
    }

    @Override
    public void onError(Throwable t) {
        DiskCacheLogger.logTaggedDebug(DubbingRecorderPresenter.getTag(), t.getMessage());
        presenter.view.showErrorCode(12);
    }

    @Override
    public void onComplete() {
        presenter.course.videoLocal = presenter.orgVideoPath;
        // 读取背景音时长，录音时用于定位
        presenter.readAudioDuration();
        presenter.view.showResult(presenter.course);
    }
}
