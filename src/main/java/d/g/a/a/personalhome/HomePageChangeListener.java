/*
 * Mirrors pager movement onto the fragment's top tab bar and sends one analytics event per
 * selected page. HomeTabSelectListener handles the opposite direction, from tab to pager.
 */
package d.g.a.a.personalhome;

import androidx.viewpager.widget.ViewPager;

import com.welvonor.secondstudy.business.perHome.SSperHomeFragment;

import sdk.init.Analytics;

public class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    public final SSperHomeFragment fragment;

    public HomePageChangeListener(SSperHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll progress is passed straight through so the tab bar can animate between tabs.
        fragment.mTopBar.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        fragment.mTopBar.onPageSelected(position);

        // Position 0 reports "like " and 1 reports "dynamic ". Any other position, such as 2 or
        // higher, reports "works ".
        if (position == 0) {
            Analytics.track(fragment.activity, "personal_home_page_click", "like ");
        } else if (position == 1) {
            Analytics.track(fragment.activity, "personal_home_page_click", "dynamic ");
        } else {
            Analytics.track(fragment.activity, "personal_home_page_click", "works ");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
