package app.main.support;

import com.welvonor.secondstudy.business.main.SSMainActivity;
import com.welvonor.secondstudy.business.main.SSMainViewPager;

/**
 * Drag callbacks for the main pager; both start and end are currently no-ops.
 */
public class MainPagerCallbackAdapter implements SSMainViewPager.OnDragListener {

    public final SSMainActivity activity;

    public MainPagerCallbackAdapter(SSMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageDragStart() {

    }

    @Override
    public void onPageDragEnd() {

    }

}
