package app.audio.model;

/**
 * Event: show (true) or close (false) the play-mode selector.
 */
public class ValueBean {
    public boolean enabled;

    /**
     * One event per request; receivers read the public flag directly.
     */
    public ValueBean(boolean enabled) {
        this.enabled = enabled;
    }
}
