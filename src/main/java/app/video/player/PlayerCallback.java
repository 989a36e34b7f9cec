/*
 * Receives PlaybackCode states, progress values and error text for a video view.
 */
package app.video.player;

/**
 * <pre>
 * 播放器回掉
 * </pre>
 */
public interface PlayerCallback {
    void onState(int state);
    void onProgress(int current, int total);
    void onError(String msg);
}
