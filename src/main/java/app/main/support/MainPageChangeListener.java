/*
 * Keeps the main activity in step with the pager. When a page becomes selected, it switches the
 * tab, recolors the bottom bar, notifies the home fragment and hides the play-mode view away from
 * home. It then sends a pageview analytics event carrying the tab title. Scroll callbacks do
 * nothing.
 */
package app.main.support;

import androidx.viewpager.widget.ViewPager;

import com.welvonor.secondstudy.business.main.SSMainActivity;
import com.welvonor.secondstudy.R;

import app.login.UserSessionManager;
import app.audio.AnalyticsTracker;
import app.util3.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    public final SSMainActivity activity;

    public MainPageChangeListener(SSMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        String e_title = "";
        // Only positions 0 to 2 are handled; any other position changes nothing and still reports
        // a pageview with an empty title.
        switch (position) {
            case 0:
                activity.selectTab(0);
                activity.mLayoutBottomBar.setBackgroundColor(AppUtils.getColor(activity.mContext, R.color.ss_main_bar_home));
                activity.homeFragment.onTabShown();
                e_title = "首页";
                break;
            case 1:
                activity.selectTab(1);
                activity.playModeVH.hide();
                activity.mLayoutBottomBar.setBackgroundColor(AppUtils.getColor(activity.mContext, R.color.ss_main_bar_light));
                activity.homeFragment.onTabHidden();
                e_title = "发现";
                break;
            case 2:
                // The login check runs before the third tab is selected and its user info
                // refreshed.
                UserSessionManager.getInstance().checkLoginRequired(true);
                activity.selectTab(2);
                activity.playModeVH.hide();
                activity.homeFragment.onTabHidden();
                activity.meFragment.refreshUserInfo();
                activity.mLayoutBottomBar.setBackgroundColor(AppUtils.getColor(activity.mContext, R.color.ss_main_bar_light));
                e_title = "我的";
                break;
        }
        //埋点：页面访问
        try {
            // Each value is looked up through AppUtils.getAssetText, and any exception is
            // swallowed, so a tracking failure cannot undo the tab change already made above.
            Map<String, Object> params = new HashMap<>();
            params.put("e_title", AppUtils.getAssetText(activity.mContext, e_title));
            params.put("project", AppUtils.getAssetText(activity.mContext, "douyinvest"));
            params.put("project_id", AppUtils.getAssetText(activity.mContext, "vest"));
            AnalyticsTracker.track("pageview", params);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
