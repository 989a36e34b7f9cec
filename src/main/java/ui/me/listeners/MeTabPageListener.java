/*
 * Relays the pager's scroll and page-selection events to the Me fragment's top tab bar, so the tab
 * indicator follows both drags and settled pages.
 */
package ui.me.listeners;

import androidx.viewpager.widget.ViewPager;

import com.welvonor.secondstudy.business.main.me.SSMeFragment;

/**
 * Keeps the Me page's tab bar in step with its pager.
 */
public class MeTabPageListener implements ViewPager.OnPageChangeListener {
    public final SSMeFragment fragment;

    public MeTabPageListener(SSMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Passing the fractional offset lets the tab bar track a drag partway between two pages,
        // not just the page it lands on.
        fragment.mTopBar.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // Also runs when a tab tap changes the page through the pager, which keeps the bar right
        // on either path.
        fragment.mTopBar.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
