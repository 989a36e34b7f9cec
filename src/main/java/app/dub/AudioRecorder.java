/*
 * Wraps an AudioRecord on the microphone with fixed read buffers and an atomic recording flag.
 * record hands the instance to a RecordTask, which reads in a loop while the flag is set, and stop
 * clears the flag to end that loop. The static accessors let RecordTask reach the buffers, and
 * shortsToBytes packs 16-bit samples into the shared byte buffer before each chunk is emitted.
 */
package app.dub;

import android.media.AudioRecord;
import android.media.MediaRecorder;

import image.log.DiskCacheLogger;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicBoolean;

public class AudioRecorder {
    public static final String TAG = "l";
    public final AtomicBoolean recording;
    public int shortCount;
    public AudioRecord audioRecord;
    public byte[] byteBuffer;
    public int bufferSize;
    public int audioFormat;
    public short[] shortBuffer;

    public AudioRecorder(int sampleRateInHz, int channelConfig, int audioEncodingBT, int bufferSize) {
        audioFormat = audioEncodingBT;

        // The platform minimum is compared with the requested size below: if it is larger, for
        // example 3584 against 2048, the recorder gets 3584; a negative error code from
        // getMinBufferSize leaves the requested size.
        int audioRecorderBufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
        this.bufferSize = bufferSize;
        // Each 16-bit sample takes two bytes, so 2048 bytes give 1024 shorts, and a full short
        // read exactly refills the byte buffer once packed.
        shortCount = this.bufferSize / 2;
        byteBuffer = new byte[this.bufferSize];
        shortBuffer = new short[shortCount];

        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, // 输入源
                sampleRateInHz, // 采样率
                channelConfig, // 通道
                audioEncodingBT, // 数据格式
                Math.max(audioRecorderBufferSize, this.bufferSize)); // 缓冲区大小
        recording = new AtomicBoolean(false);
    }

    public static AudioRecord getAudioRecord(AudioRecorder recorder) {
        return recorder.audioRecord;
    }

    public static AtomicBoolean getRecording(AudioRecorder recorder) {
        return recorder.recording;
    }

    public static int getAudioFormat(AudioRecorder recorder) {
        return recorder.audioFormat;
    }

    public static short[] getShortBuffer(AudioRecorder recorder) {
        return recorder.shortBuffer;
    }

    public static int getShortCount(AudioRecorder recorder) {
        return recorder.shortCount;
    }

    public static byte[] getByteBuffer(AudioRecorder recorder) {
        return recorder.byteBuffer;
    }

    public static int getBufferSize(AudioRecorder recorder) {
        return recorder.bufferSize;
    }

    public static byte[] toBytes(AudioRecorder recorder, short[] sData, int size, byte[] bData) {
        recorder.shortsToBytes(sData, size, bData);
        return bData;
    }

    public void stop() {
        // Only flips a flag that is currently set; RecordTask checks it before each read, so
        // recording stops after the read in progress returns.
        recording.compareAndSet(true, false);
    }

    public Observable<AudioChunk> record() {
        return Observable.create(new RecordTask(this));
    }

    //字节流 存储格式 little-endian ，即小端模式， 低字节在前，低地址存放低字节，高字节在后，地址为高地址。
    //小端:低—>高    大端：高—>低    网络传输一般都是大端模式
    public final byte[] shortsToBytes(short[] sData, int size, byte[] bData) {
        if (size > sData.length || size * 2 > bData.length) {
            DiskCacheLogger.logTaggedWarn(TAG, "size > sData.length || size * 2 > bData.length");
        }
        // Example: 0x1234 becomes bytes 0x34, 0x12, and -2 (0xFFFE) becomes 0xFE, 0xFF, since the
        // cast keeps the low eight bits after the sign-extending shift.
        for (int i = 0; i < size; i++) {
            bData[i * 2] = (byte) (sData[i] & 0x00FF); //低8位放在数组低地址，0x00FF == 0000 0000 1111 1111
            bData[i * 2 + 1] = (byte) (sData[i] >> 8); //高8位放在高地址
        }
        return bData;
    }
}
