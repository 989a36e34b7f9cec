package app.ui.mvp;

/**
 * A presenter's lifecycle: subscribe starts its loading, unsubscribe drops pending work.
 */
public interface Detachable {
    void unsubscribe();

    void subscribe();
}
