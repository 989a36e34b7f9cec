/*
 * Receives the list's load state from the presenter and from its page-load callback.
 */
package app.works.detail.list;

import app.mvp.view.BaseView;

public interface CourseListView extends BaseView<CourseListPresenter> {
    void updateLoadState(boolean hasMore, boolean loadError);
}
