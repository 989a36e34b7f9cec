/*
 * On subscription, validates the three paths and asks Mp4Manager to combine the MP4 with the AAC
 * audio into the merge file, emitting that output path and completing on success, or an error on
 * failure.
 */
package app.dub;

import com.dorsaria.mediasdk.mp4parse.Mp4Manager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class MergeTask implements ObservableOnSubscribe<String> {
    public final AudioDubEngine engine;
    public final String mp4Path;
    public final String mergeFile;
    public final String aacFile;

    public MergeTask(AudioDubEngine engine, String mp4Path, String mergeFile, String aacFile) {
        this.engine = engine;
        this.mp4Path = mp4Path;
        this.mergeFile = mergeFile;
        this.aacFile = aacFile;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) {
        if (mp4Path == null || mp4Path.isEmpty()) {
            e.onError(new Throwable("mp4Path is empty"));
            return;
        }

        if (mergeFile == null || mergeFile.isEmpty()) {
            e.onError(new Throwable("mergedPath is empty"));
            return;
        }

        if (aacFile == null || aacFile.isEmpty()) {
            e.onError(new Throwable("audioPath is empty"));
            return;
        }

        // The boolean result decides the single outcome: either one path followed by completion,
        // or one error.
        if (!Mp4Manager.getInstance().MergeMp4Audio(mp4Path, aacFile, mergeFile)) {
            e.onError(new Throwable("Merge fail"));
        } else {
            e.onNext(mergeFile);
            e.onComplete();
        }
    }
}
