package ui.me.listeners;

import com.welvonor.secondstudy.business.main.me.SSMeFragment;
import com.welvonor.secondstudy.common.view.SSTopTabBar;

/**
 * Forwards a tab tap on the Me page to its pager; the page listener then updates the tab bar.
 */
public class MeTabSelectListener implements SSTopTabBar.OnTabSelectedListener {
    public final SSMeFragment fragment;

    public MeTabSelectListener(SSMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
        // Only moves the pager; the tab bar changes through MeTabPageListener.onPageSelected, the
        // same path a swipe takes.
        fragment.mViewPager.setCurrentItem(position);
    }
}
