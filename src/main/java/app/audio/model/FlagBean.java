package app.audio.model;

/**
 * Event: an overlay over the course page closed (true: playing may go on) or opened.
 */
public class FlagBean {
    public boolean isPlaying;

    /**
     * Receivers read the flag straight from the public field.
     */
    public FlagBean(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }
}
