/*
 * Second stage of the recording chain built in DubbingRecorderPresenter.startRecord; it turns each
 * captured chunk into a byte count for RecordAudioSubscriber. recordDataLen is reset to 0 by
 * startRecord and grows in RecordAudioSubscriber.onNext. Once it reaches 5120, each chunk is mixed
 * by DubEngine.mixAudio using the presenter's open streams, and mixAudio supplies the emitted
 * value.
 */
package app.course.subtitle;

import com.welvonor.secondstudy.business.course.SSSrt;

import app.dub.AudioChunk;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.IOException;

public class AudioConvertFunction implements Function<AudioChunk, ObservableSource<Integer>> {

    public final DubbingRecorderPresenter presenter;
    public final SSSrt srt;

    public AudioConvertFunction(DubbingRecorderPresenter presenter, SSSrt srt) {
        this.presenter = presenter;
        this.srt = srt;
    }

    @Override
    public ObservableSource<Integer> apply(AudioChunk audioChunk) throws IOException {
        // 录音开头的数据只计长度，不写入文件
        if (srt.recordDataLen < 5120)
            return Observable.just(audioChunk.getLength());
        // The 16 kHz copy is written only when grading started. RecordAudioSubscriber.onComplete
        // uses the same check before handing recordOriginalPath to writeAudio.
        if (presenter.isEngineStarted()&&null!= presenter.gradeEngine ){
            byte[] originalData = presenter.resample(audioChunk.getData(), 44100, 16000);
            presenter.getOriginalStream().write(originalData);
        }
        return presenter.recorder.mixAudio(audioChunk,  presenter.getRecordStream(),
                presenter.getMixFile(),presenter. getPcmFile(), true);
    }
}
