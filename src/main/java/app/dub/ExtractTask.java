/*
 * Sets up a streaming AudioTrack from the given format and registers it with ExtractController. It
 * then reads the file 4096 bytes at a time, writing each piece to the track and passing it
 * downstream. The loop checks the engine's cancel state before every read. However the loop ends,
 * the track is unregistered and released.
 */
package app.dub;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Plays a PCM file through an AudioTrack (the arguments are the recording's sample rate, channel
 * count and bit rate, as DubEngine.extractAudio names them) and emits each chunk played; completes
 * at the end of the file or once the engine is cancelled.
 */
public class ExtractTask implements ObservableOnSubscribe<AudioChunk> {
    public final AudioDubEngine engine;
    public final String path;
    public final int sampleRateInHz;
    public final int channelCount;
    public final int bitRate;

    public ExtractTask(AudioDubEngine engine, String path, int sampleRateInHz, int channelCount, int bitRate) {
        this.engine = engine;
        this.path = path;
        this.sampleRateInHz = sampleRateInHz;
        this.channelCount = channelCount;
        this.bitRate = bitRate;
    }

    @Override
    public void subscribe(ObservableEmitter<AudioChunk> e) {
        // A channel count of 1 picks mono; any other count is played as stereo.
        int channelConfig = channelCount == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        // The quotient is bits per sample: at 44100 Hz mono, a bit rate of 352800 gives 8 and
        // selects 8-bit PCM, while 705600 gives 16. Any result other than 8 falls to 16-bit.
        int audioFormat = bitRate / (sampleRateInHz * channelCount) == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        // The buffer is at least 4096 bytes, the size of each read below.
        int bufferSize = Math.max(AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat), 4096);
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRateInHz, channelConfig, audioFormat,
                bufferSize, AudioTrack.MODE_STREAM);
        ExtractController.getInstance().track = track;
        try (FileInputStream in = new FileInputStream(path)) {
            track.play();
            byte[] buffer = new byte[4096];
            int len;
            // read returns -1 at end of file, which ends the loop and completes the stream; a
            // cancelled engine also completes rather than reporting an error.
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
