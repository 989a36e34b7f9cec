/*
 * Implements DubEngine by turning each dubbing step into an RxJava Observable or Single. The
 * actual work is done by a separate task object when the stream is subscribed, so nothing runs
 * until a subscriber attaches. init has to run before the codec-based steps, and destroy shuts the
 * SDK and codec library down again. Recording reuses one AudioRecorder until stopRecording stops
 * it and drops the reference, so the next startRecording builds a fresh one with the new settings.
 * The cancelled flag is shared with the tasks, which receive the engine itself: extractAudio
 * clears it and cancel sets it.
 */
package app.dub;

import com.dorsaria.mediasdk.MediaSDK;
import com.dorsaria.mediasdk.audio.codec.AudioCodec;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

public class AudioDubEngine implements DubEngine {
    public static final String TAG = "j";
    public boolean cancelled = false;
    public AudioRecorder recorder;

    public AudioDubEngine() {
    }

    public static boolean isCancelled(AudioDubEngine engine) {
        return engine.cancelled;
    }

    public static String getTag() {
        return TAG;
    }

    @Override
    public void init() {
        MediaSDK.init();
        MediaSDK.setPrint(0, null);
        AudioCodec.getInstance().initLib();
    }

    @Override
    public void stopRecording() {
        if (recorder != null) {
            recorder.stop();
            recorder = null;
        }
    }

    @Override
    public void destroy() {
        MediaSDK.fini();
        AudioCodec.getInstance().finiLib();
    }

    @Override
    public void cancel() {
        // Besides setting the flag, cancel also forwards to the ExtractController singleton.
        cancelled = true;
        ExtractController.getInstance().cancel();
    }

    @Override
    public Observable<AudioChunk> startRecording(int sampleRateInHz, int channelConfig, int audioEncodingBT) {
        if (recorder == null) {
            // While a recorder exists, the arguments of later calls are ignored. 2048 bytes per
            // read means 1024 samples per chunk for 16-bit input.
            recorder = new AudioRecorder(sampleRateInHz, channelConfig, audioEncodingBT, 2048);
        }
        return recorder.record();
    }


    /**
     * 提取音频流
     */
    @Override
    public Observable<AudioChunk> extractAudio(String mp4Path, int sampleRateInHz, int channelCount, int bitRate) {
        cancelled = false;
        return Observable.create(new ExtractTask(this, mp4Path, sampleRateInHz, channelCount, bitRate));
    }

    @Override
    public Observable<Integer> mixAudio(AudioChunk fzAudioData, FileOutputStream recordFile, RandomAccessFile mergeFile, RandomAccessFile bgFile, boolean saveMixAudio) {
        // These checks fail the stream before any buffer is allocated; a null recordFile is only
        // detected later, inside MixTask on subscription.
        if (fzAudioData == null) return Observable.error(new Throwable("FZAudioData is null"));
        if (mergeFile == null) return Observable.error(new Throwable("mergeFile is null"));
        if (bgFile == null) return Observable.error(new Throwable("bgFile is null"));

        // Both buffers hold twice the chunk's byte length, so a 4096-byte chunk gives 8192 bytes,
        // the most MixTask reads from the background file per call.
        byte[] mergedData = new byte[fzAudioData.getLength() * 2];
        ByteBuffer bbuffer = ByteBuffer.allocate(fzAudioData.getLength() * 2);

        return Observable.create(new MixTask(this, recordFile, saveMixAudio, fzAudioData, bgFile, mergedData, bbuffer, mergeFile));
    }

    @Override
    public Observable<String> encodeAac(String pcmFile, String aacFile, int sampleRate, int bitRate, int channelCount) {
        return Observable.create(new EncodeTask(this, pcmFile, aacFile, sampleRate, channelCount, bitRate));
    }

    @Override
    public Observable<String> mergeAudio(String mp4File, String aacFile, String mergeFile) {
        return Observable.create(new MergeTask(this, mp4File, mergeFile, aacFile));
    }

    @Override
    public Single<String> decodeToPcm(String mp4Path, String pcmFile) {
        return Single.create(new PcmDecodeTask(this, mp4Path, pcmFile));
    }
}
