package app.mvp.view;

import app.ui.mvp.ListPresenter;

/**
 * Presenter of a paged list screen.
 */
public interface ListView<D> extends ListPresenter<D> {
}
