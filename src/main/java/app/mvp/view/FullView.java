package app.mvp.view;

/**
 * View of a paged list screen, driven by AbstractListPresenter.
 */
public interface FullView<P> extends BaseView<P> {
    /**
     * false tells the view that the last page has been reached.
     */
    void showList(boolean hasMore);

    void showError();
}
