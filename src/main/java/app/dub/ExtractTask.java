package app.dub;

import android.media.AudioManager;
import android.media.AudioTrack;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Plays a PCM file through an AudioTrack (the arguments are the track's sample rate, channel mask
 * and encoding) and emits each chunk played; completes at the end of the file or once the engine is
 * cancelled.
 */
public class ExtractTask implements ObservableOnSubscribe<AudioChunk> {
    public final AudioDubEngine engine;
    public final String path;
    public final int sampleRateInHz;
    public final int channelConfig;
    public final int audioFormat;

    public ExtractTask(AudioDubEngine engine, String path, int sampleRateInHz, int channelConfig, int audioFormat) {
        this.engine = engine;
        this.path = path;
        this.sampleRateInHz = sampleRateInHz;
        this.channelConfig = channelConfig;
        this.audioFormat = audioFormat;
    }

    @Override
    public void subscribe(ObservableEmitter<AudioChunk> e) {
        int bufferSize = Math.max(AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat), 4096);
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRateInHz, channelConfig, audioFormat,
                bufferSize, AudioTrack.MODE_STREAM);
        ExtractController.getInstance().track = track;
        try (FileInputStream in = new FileInputStream(path)) {
            track.play();
            byte[] buffer = new byte[4096];
            int len;
            while (!AudioDubEngine.isCancelled(engine) && (len = in.read(buffer)) > 0) {
                track.write(buffer, 0, len);
                e.onNext(new AudioChunk(buffer, len));
            }
            e.onComplete();
        } catch (IOException | IllegalStateException ex) {
            e.tryOnError(ex);
        } finally {
            ExtractController.getInstance().track = null;
            track.release();
        }
    }
}
