/*
 * Runs the capture loop for an AudioRecorder on the subscribing thread: it checks the recorder
 * state, starts recording, sets the recorder's flag and then reads blocks until AudioRecorder.stop
 * clears the flag or a read fails. 16-bit input is read as shorts, given a decibel level and
 * packed into bytes; other formats are read as bytes with no level. Every emitted chunk points
 * into the recorder's single byte buffer, which the next read overwrites.
 */
package app.dub;

import android.media.AudioFormat;
import android.media.AudioRecord;

import com.fz.lib.dub.NoRecordPermissionException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RecordTask implements ObservableOnSubscribe<AudioChunk> {
    public final AudioRecorder recorder;

    public RecordTask(AudioRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void subscribe(ObservableEmitter<AudioChunk> e) {
        // An uninitialized AudioRecord is reported as a missing record permission and then
        // released.
        if (AudioRecorder.getAudioRecord(recorder).getState() == AudioRecord.STATE_UNINITIALIZED) {
            e.onError(new NoRecordPermissionException());
            AudioRecorder.getAudioRecord(recorder).release();
            return;
        } else if (AudioRecorder.getAudioRecord(recorder).getState() != AudioRecord.STATE_INITIALIZED) {
            return;
        }
        // If the device is already recording, the subscription returns without emitting anything
        // or completing.
        if (AudioRecorder.getAudioRecord(recorder).getRecordingState() == AudioRecord.RECORDSTATE_RECORDING)
            return;
        try {
            AudioRecorder.getAudioRecord(recorder).startRecording();
        } catch (IllegalStateException ex) {
            e.onError(ex);
            AudioRecorder.getAudioRecord(recorder).release();
            return;
        }
        AudioRecorder.getRecording(recorder).compareAndSet(false, true);
        while (AudioRecorder.getRecording(recorder).get()) {
            if (AudioRecorder.getAudioFormat(recorder) == AudioFormat.ENCODING_PCM_16BIT) {
                int ret = AudioRecorder.getAudioRecord(recorder).read(AudioRecorder.getShortBuffer(recorder), 0, AudioRecorder.getShortCount(recorder));

                if (ret > 0) {
                    short[] shorts = AudioRecorder.getShortBuffer(recorder);
                    long v = 0;
                    for (int i = 0; i < ret; i++) {
                        // Each square fits in an int, since 32768 squared is 1073741824, and the
                        // running sum is kept in a long.
                        v += shorts[i] * shorts[i];
                    }
                    // This is the mean square in decibels: 100 samples of 1000 give 10 *
                    // log10(1000000) = 60, while all-zero input gives negative infinity.
                    double db = 10 * Math.log10(v / (double) ret);
                    byte[] bs = AudioRecorder.toBytes(recorder, AudioRecorder.getShortBuffer(recorder), ret, AudioRecorder.getByteBuffer(recorder));
                    // The length is in bytes, two per sample read.
                    e.onNext(new AudioChunk(bs, ret * 2, db));
                } else {
                    e.onError(new Throwable("ret = " + ret));
                    AudioRecorder.getAudioRecord(recorder).release();
                    break;
                }
            } else {
                int ret = AudioRecorder.getAudioRecord(recorder).read(AudioRecorder.getByteBuffer(recorder), 0, AudioRecorder.getBufferSize(recorder));

                if (ret > 0) {
                    e.onNext(new AudioChunk(AudioRecorder.getByteBuffer(recorder), ret));
                } else {
                    e.onError(new Throwable("ret = " + ret));
                    AudioRecorder.getAudioRecord(recorder).release();
                    break;
                }
            }
        }
        e.onComplete();
        AudioRecorder.getAudioRecord(recorder).release();
    }
}
