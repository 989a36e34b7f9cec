package app.dub;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.FileOutputStream;
import java.io.RandomAccessFile;

/**
 * 音频配音的引擎，主要功能有：
 * 1、录音
 * 2、音频合成 （混音）
 * 3、音频提取。
 * 4、编码
 * 5、使用 MediaExtractor+MediaCodec解码音频流
 * 6、合并音频（将配音音频文件合成到mp4文件中）
 */

public interface DubEngine {

    void init();

    void stopRecording();

    void destroy();

    void cancel();

    /**
     * 开始录音
     *
     * @param sampleRateInHz  采样率
     * @param channelConfig   AudioFormat.CHANNEL_IN_MONO 或 AudioFormat.CHANNEL_IN_STEREO  单声道 或 立体声
     * @param audioEncodingBT one of AudioFormat.ENCODING_PCM_16BIT AudioFormat.ENCODING_PCM_8BIT
     */
    Observable<AudioChunk> startRecording(int sampleRateInHz, int channelConfig, int audioEncodingBT);

    /**
     * 提取音频流
     *
     * @param mp4Path        原视频路径
     * @param sampleRateInHz 音频采样率
     * @param channelCount   通道数
     * @param bitRate        比特率
     */
    Observable<AudioChunk> extractAudio(String mp4Path, int sampleRateInHz, int channelCount, int bitRate);

    /**
     * 音频和背景音乐进行 混音
     *
     * @param fzAudioData 音频数据
     * @param recordFile  录音文件，用于保存录音，传null 将返回错误
     * @param mergeFile   混音结果写入的文件
     * @param bgFile      背景音乐音频，从中读取参与混音的数据
     * @return 每次写入的数据长度
     */
    Observable<Integer> mixAudio(AudioChunk fzAudioData, FileOutputStream recordFile, RandomAccessFile mergeFile, RandomAccessFile bgFile, boolean saveMixAudio);


    /**
     * 编码：将pcm编码成AAC 格式
     */
    Observable<String> encodeAac(String pcmFile, String aacFile, int sampleRate, int bitRate, int channelCount);

    /**
     * 将配音文件合并到视频文件中
     *
     * @param mp4File  原始文件
     * @param aacFile  生成的音频文件
     * @param mergeFile 合并后输出的文件
     */
    Observable<String> mergeAudio(String mp4File, String aacFile, String mergeFile);

    /**
     * 使用 MediaExtractor+MediaCodec
     * 解码音频为 PCM
     *
     * @param pcmFile 输出的 PCM 文件
     */
    Single<String> decodeToPcm(String mp4Path, String pcmFile);


    /**
     * Lazily created singleton, with no synchronization; create() returns a new engine on each
     * call.
     */
    class Factory {
        public static Factory instance;

        public static Factory getInstance() {
            if (instance == null) {
                instance = new Factory();
            }
            return instance;
        }

        public DubEngine create() {
            return new AudioDubEngine();
        }
    }
}
