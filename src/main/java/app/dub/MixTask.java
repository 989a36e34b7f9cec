/*
 * Handles one recorded chunk per subscription: optionally saves the raw chunk, reads matching
 * background audio, mixes the two with AudioMix into the shared output buffer and appends the
 * result to the merge file. Each run emits at most one count and then completes, so callers
 * subscribe once per chunk while the file positions advance between calls.
 */
package app.dub;

import com.dorsaria.mediasdk.audio.codec.AudioMix;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/**
 * 将混音后的音频的写入
 **/
public class MixTask implements ObservableOnSubscribe<Integer> {
    public final AudioDubEngine engine;
    public final FileOutputStream recordFile;
    public final boolean saveMixAudio;
    public final AudioChunk fzAudioData;
    public final RandomAccessFile bgFile;
    public final byte[] mergedData;
    public final ByteBuffer bbuffer;
    public final RandomAccessFile mergeFile;

    public MixTask(AudioDubEngine engine, FileOutputStream recordFile, boolean saveMixAudio, AudioChunk fzAudioData, RandomAccessFile bgFile, byte[] mergedData, ByteBuffer bbuffer, RandomAccessFile mergeFile) {
        this.engine = engine;
        this.recordFile = recordFile;
        this.saveMixAudio = saveMixAudio;
        this.fzAudioData = fzAudioData;
        this.bgFile = bgFile;
        this.mergedData = mergedData;
        this.bbuffer = bbuffer;
        this.mergeFile = mergeFile;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> e) {
        if (recordFile == null) {
            e.onError(new Throwable("recordFile is null"));
            return;
        }
        try {
            // Without saveMixAudio the record file keeps the unmixed voice; with it, the file
            // receives the mixed bytes further down instead.
            if (!saveMixAudio) {
                recordFile.write(fzAudioData.getData(), 0, fzAudioData.getLength());
            }
            // Reads up to twice the chunk length, the size of mergedData; a shorter read at the
            // file's tail is still mixed using len bytes.
            int len = bgFile.read(mergedData, 0, fzAudioData.getLength() * 2);
            // At the end of the background audio (read returns -1), or on an empty read, the
            // stream completes with no value and nothing is written to the merge file.
            if (len <= 0) {
                e.onComplete();
                return;
            }
            //混音
            int n = AudioMix.getInstance().pcmMixEx(fzAudioData.getData(), mergedData, fzAudioData.getLength(), len, bbuffer);
            if (n > 0) {
                //写合并音频
                mergeFile.write(bbuffer.array(), 0, n);
                if (saveMixAudio) {
                    recordFile.write(bbuffer.array(), 0, n);
                    e.onNext(n);
                } else {
                    // When saving the mix, the emitted count is the mixed byte count; otherwise it
                    // is the raw chunk length. If pcmMixEx returns zero or less, nothing is
                    // emitted.
                    e.onNext(fzAudioData.getLength());
                }
            }
            e.onComplete();
        } catch (IOException ex) {
            e.onError(ex);
        }
    }
}
