/*
 * Passes left and right swipes from the swipe layout to the SSWorksFragment on the current page.
 * Each call looks up the page by the pager's current item and casts it, so that page must exist
 * and be an SSWorksFragment when a swipe arrives.
 */
package app.works.detail.list;

import com.welvonor.secondstudy.business.works.detail.SSWorksFragment;
import com.welvonor.secondstudy.business.works.detailList.SSWorksDetailListFragment;
import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

public class WorksScrollListener implements SSSwipeRefreshLayout.SwipeGestureListener {
    public final SSWorksDetailListFragment fragment;

    public WorksScrollListener(SSWorksDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwipeRight() {
        ((SSWorksFragment) fragment.mViewPagerLayout.getFragment(fragment.mViewPagerLayout.getCurrentItem())).handleSwipeRight();
    }

    @Override
    public void onSwipeLeft() {
        ((SSWorksFragment) fragment.mViewPagerLayout.getFragment(fragment.mViewPagerLayout.getCurrentItem())).handleSwipeLeft();
    }
}
