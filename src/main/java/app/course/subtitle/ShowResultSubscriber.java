/*
 * Observer for the mixing chain that builds the data for the result page. Its subscription joins
 * the presenter's mix disposable container, emitted values are ignored, and an error reports a
 * null merge result to the view. On completion it averages the grades, fills an SSShowExtra from
 * the course and the presenter's audio and video paths, and hands it to the view.
 */
package app.course.subtitle;

import com.welvonor.secondstudy.business.course.SSSrt;
import com.welvonor.secondstudy.business.show.SSShowExtra;
import com.fz.lib.lib_grade.GradeResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ShowResultSubscriber implements Observer<String> {
    public final DubbingRecorderPresenter presenter;

    public ShowResultSubscriber(DubbingRecorderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.presenter.getMixDisposable().add(d);
    }

    @Override
    public void onNext(String path) {
    }

    @Override
    public void onError(Throwable value) {
        this.presenter.view.onMergeResult((SSShowExtra) null);
    }

    @Override
    public void onComplete() {
        // Ungraded subtitles add nothing to the total but still count in the divisor below.
        int totalScore = 0;
        GradeResult result;
        for (SSSrt srt : this.presenter.course.srts) {
            result = srt.gradeResult;
            if (result != null) {
                totalScore += result.getTotalScore();
            }
        }
        SSShowExtra extra = new SSShowExtra();
        extra.title = this.presenter.course.title;
        extra.sub_title = this.presenter.course.subTitle;
        extra.audio = this.presenter.aacPath;
        extra.video = this.presenter.showVideoPath;
        extra.courseId = "" + this.presenter.course.id;
        extra.cover = this.presenter.course.image;
        // Integer division truncates the average. For example, scores 80 and 75 plus one ungraded
        // subtitle give 155 / 3 = 51. The list must hold at least one subtitle, since size zero
        // throws ArithmeticException and get(0) below needs a first element.
        extra.score = totalScore / this.presenter.course.srts.size();
        // Only the first subtitle's srtEn and srtZh text are carried over.
        extra.srtEn = this.presenter.course.srts.get(0).srtEn;
        extra.srtZh = this.presenter.course.srts.get(0).srtZh;
        extra.isMine = true;
        extra.isCanDownload = true;
        this.presenter.view.onMergeResult(extra);
    }
}
