/*
 * Status codes handed to PlayerCallback.onState. The fields are static but not final, so they
 * cannot serve as switch case labels.
 */
package app.video.player;

public class PlaybackCode {
    public static int CODE_PREPARING = 203;//播放器准备中
    public static int CODE_STARTED = 300;//开始播放
    public static int CODE_PAUSED = 301;//暂停播放
    public static int CODE_READY = 302;//播放器准备完毕
    public static int CODE_SEEKING = 304;//正在拖动
    public static int CODE_BUFFERING = 306;//开始缓冲
    public static int CODE_ENDED = 309;//播放完毕

    public static int CODE_RELEASED = 312;//播放器释放完毕
}
