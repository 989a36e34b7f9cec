package app.ui.mvp;

/**
 * Lets a presenter drop pending work and its view reference.
 */
public interface Detachable {
    void unsubscribe();

    void detach();
}
