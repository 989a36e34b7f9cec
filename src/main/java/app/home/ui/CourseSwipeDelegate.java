/*
 * Forwards left and right swipe gestures from the home refresh layout to the course fragment on
 * the pager's current page. It looks the fragment up by the current item index on every gesture,
 * so the call reaches whichever course is visible.
 */
package app.home.ui;

import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;
import com.welvonor.secondstudy.business.main.home.SSHomeFragment;
import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

/**
 * @Instruction 课程页面滑动代理
 */
public class CourseSwipeDelegate
        implements SSSwipeRefreshLayout.SwipeGestureListener {
    public final SSHomeFragment homeFragment;

    public CourseSwipeDelegate(SSHomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSwipeRight() {
        // The cast relies on every page being an SSCourseFragment, as HomePagerAdapter.getItem
        // creates. A null fragment would throw here, and so would a fragment of any other type.
        SSCourseFragment courseFragment = (SSCourseFragment) homeFragment.mViewPagerLayout
                .getFragment(homeFragment.mViewPagerLayout.getCurrentItem());
        courseFragment.handleSwipeRight();
    }

    @Override
    public void onSwipeLeft() {
        SSCourseFragment courseFragment = (SSCourseFragment) homeFragment.mViewPagerLayout
                .getFragment(homeFragment.mViewPagerLayout.getCurrentItem());
        courseFragment.handleSwipeLeft();
    }
}
