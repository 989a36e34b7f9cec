/*
 * Receives the parsed subtitles on the main thread, copies them into the presenter's course and
 * hands the course to the view. An empty list leaves the existing srts in place. Here only the
 * error path clears the downloading flag.
 */
package app.course.detail.callbacks;

import com.welvonor.secondstudy.business.course.SSSrt;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import app.util3.AppUtils;
import image.log.DiskCacheLogger;

import java.util.ArrayList;
import java.util.List;

public class SrtParseObserver implements SingleObserver<List<SSSrt>> {

    public final DubCoursePresenter presenter;

    public SrtParseObserver(DubCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(List<SSSrt> srts) {
        // srts is replaced only when the parsed list is not empty.
        if(AppUtils.isNotEmptyList(srts)) presenter.course.srts = new ArrayList<>(srts);
        // The view is told even when parsing produced no subtitles.
        presenter.view.setCourse(presenter.course);
    }

    @Override
    public void onError(Throwable t) {
        // Clearing the flag on a parse error lets a later loadSrt try again.
        presenter.downloading = false;
        DiskCacheLogger.logTaggedInfo(DubCoursePresenter.class.getSimpleName(),
                "parserSrt-error: " + t.getMessage());
    }

}
