package app.dub;

import android.media.AudioTrack;

/**
 * Holds the track an ExtractTask is playing, so that cancel stops it at once instead of after the
 * file ends.
 */
public class ExtractController {
    /**
     * Created on the first getInstance call; every ExtractTask shares this one slot.
     */
    public static ExtractController instance;
    public AudioTrack track;

    public static ExtractController getInstance() {
        if (instance == null) {
            instance = new ExtractController();
        }
        return instance;
    }

    /**
     * Reads the field once so it cannot be cleared mid-check. A stop on an unusable track throws
     * IllegalStateException, which is ignored.
     */
    public void cancel() {
        AudioTrack playing = track;
        if (playing != null) {
            try {
                playing.stop();
            } catch (IllegalStateException e) {
            }
        }
    }
}
