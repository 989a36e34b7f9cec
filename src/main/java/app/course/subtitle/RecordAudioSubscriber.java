/*
 * Ends the recording chain that DubbingRecorderPresenter.startRecord builds for one subtitle. It
 * registers its disposable in the presenter's shared container and adds each emitted byte count to
 * the subtitle's recordDataLen, which AudioConvertFunction reads to decide when the lead-in is
 * over. Completion and error both run finishRecording. Only completion hands the 16 kHz original
 * file to the grading engine, and only when grading started.
 */
package app.course.subtitle;

import com.welvonor.secondstudy.business.course.SSSrt;

import image.log.DiskCacheLogger;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

public class RecordAudioSubscriber implements Observer<Integer> {


    public final DubbingRecorderPresenter presenter;
    public final SSSrt srt;

    public RecordAudioSubscriber(DubbingRecorderPresenter presenter, SSSrt srt) {

        this.presenter = presenter;
        this.srt = srt;
    }

    @Override
    public void onSubscribe(Disposable s) {
        presenter.getRecordDisposable().add(s);
    }


    @Override
    public void onNext(Integer length) {
        srt.recordDataLen += length;
    }

    @Override
    public void onError(Throwable t) {
        DiskCacheLogger.logTaggedInfo(DubbingRecorderPresenter.getTag(), t.getMessage());
        finishRecording();
    }

    @Override
    public void onComplete() {
        if (presenter.isEngineStarted()&&null!= presenter.gradeEngine ) {
            presenter.gradeEngine.writeAudio(srt.recordOriginalPath);
        }
        finishRecording();
    }


    /**
     * Stops grading, clears the recording flag, then closes the mix file, record stream, original
     * stream and background file in that order. Each field is nulled after closing so that a
     * repeat call skips it. An IOException is printed, and the closes after it are skipped.
     */
    public void finishRecording() {
        if (null != presenter.gradeEngine) {
            presenter.gradeEngine.stop();
        }
        presenter.recording = false;

        try {
            if (null != presenter.getMixFile()) {
                presenter.getMixFile().close();
                presenter.setMixFile(null);
            }
            if (null != presenter.getRecordStream()) {
                presenter.getRecordStream().close();
                presenter.setRecordStream(null);
            }
            if (null != presenter.getOriginalStream()) {
                presenter.getOriginalStream().close();
                presenter.setOriginalStream(null);
            }
            if (null != presenter.getPcmFile()) {
                presenter.getPcmFile().close();
                presenter.setPcmFile(null);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
