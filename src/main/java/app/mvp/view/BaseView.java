package app.mvp.view;

/**
 * View half of a screen's contract: the presenter hands itself over through setPresenter and
 * reports its progress through the other calls.
 */
public interface BaseView<P> {
    void setPresenter(P presenter);

    void showLoading();

    void hideLoading();

    void showContent();

    /**
     * Takes ready text, not a resource id.
     */
    void showToast(String message);
}
