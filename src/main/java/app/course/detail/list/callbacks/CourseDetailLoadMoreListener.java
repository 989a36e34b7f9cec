/*
 * Connects the swipe layout's load-more gesture to the presenter's loadCourses, which fetches the
 * next page unless a request is pending. onRefresh does nothing, so pulling down reloads nothing.
 */
package app.course.detail.list.callbacks;

import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailListFragment;
import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

public class CourseDetailLoadMoreListener implements SSSwipeRefreshLayout.RefreshListener{
    public final SSCourseDetailListFragment fragment;

    public CourseDetailLoadMoreListener(SSCourseDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {}

    @Override
    public void onLoadMore() {
        ((CourseDetailListContract) fragment.mPresenter).loadCourses();
    }
}
