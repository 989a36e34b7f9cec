package app.audio.model;

/**
 * Event: screen position of the course page's mode label, used as the margins of the play-mode guide.
 */
public class Size {
    /**
     * Read as a screen position used for margins, not as a view size.
     */
    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
