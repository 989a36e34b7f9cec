/*
 * Presenter for a paged list that can refresh, load more and return its current items.
 */
package app.ui.mvp;

import java.util.List;

public interface ListPresenter<D> extends Detachable {
    void loadMore();

    void refresh();

    List<D> getItems();
}
