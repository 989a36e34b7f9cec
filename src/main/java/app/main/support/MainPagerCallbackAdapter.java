package app.main.support;

import com.welvonor.secondstudy.business.main.SSMainActivity;
import com.welvonor.secondstudy.business.main.SSMainViewPager;

/**
 * Long horizontal swipes on the main pager's first page; both directions are currently no-ops.
 */
public class MainPagerCallbackAdapter implements SSMainViewPager.SwipeListener {

    public final SSMainActivity activity;

    public MainPagerCallbackAdapter(SSMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeRight() {

    }

    @Override
    public void onSwipeLeft() {

    }

}
