/*
 * First stage of the recording chain: reports each chunk's scaled volume to the view and passes
 * the chunk on unchanged.
 */
package app.course.subtitle;

import app.dub.AudioChunk;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class VolumeFunction  implements Function<AudioChunk, ObservableSource<AudioChunk>>{
    public final DubbingRecorderPresenter presenter;
    public VolumeFunction(DubbingRecorderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<AudioChunk> apply(AudioChunk audioChunk)  {
        double v = audioChunk.getVolume();
        // 以50为基线放大音量变化
        v = (v - 50) * (v - 50 < 20 ? 2 : 4);
        // For example, 60 gives 10*2 = 20, 40 gives -10*2 = -20 and 80 gives 30*4 = 120; only a
        // rise of 20 or more above 50 uses factor 4.
        presenter.view.setVolume(v);
        return Observable.just(audioChunk);
    }
}
