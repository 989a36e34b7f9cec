/*
 * Passes horizontal swipe gestures from the swipe layout to the course page on screen. It finds
 * that page's fragment by the pager's current item and calls its handleSwipeRight or
 * handleSwipeLeft.
 */
package app.course.detail.list.callbacks;

import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;
import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailListFragment;
import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

public class CourseDetailScrollListener implements SSSwipeRefreshLayout.SwipeGestureListener {

    public final SSCourseDetailListFragment fragment;

    public CourseDetailScrollListener(SSCourseDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwipeRight() {
        // The cast requires each pager page to be an SSCourseFragment, which is what
        // CourseDetailPagerAdapter.getItem builds.
        SSCourseFragment courseFragment = (SSCourseFragment)fragment.mViewPagerLayout.
                getFragment(fragment.mViewPagerLayout.getCurrentItem());
        courseFragment.handleSwipeRight();
    }

    @Override
    public void onSwipeLeft() {
        SSCourseFragment courseFragment = (SSCourseFragment)fragment.mViewPagerLayout.
                getFragment(fragment.mViewPagerLayout.getCurrentItem());
        courseFragment.handleSwipeLeft();
    }
}
