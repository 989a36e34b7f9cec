/*
 * View driven by the presenter, reporting whether a next page exists and whether new courses
 * arrived.
 */
package app.course.detail.list.callbacks;

import app.mvp.view.BaseView;

public interface CourseDetailListView extends BaseView<CourseDetailListContract> {
    void showLoadResult(boolean hasNextPage, boolean hasNewData);
}
