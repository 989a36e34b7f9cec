/*
 * Sets the pager's scroll state to 0 and then calls populate, in that order, on the given
 * VerticalViewPager.
 */
package app.ui.widget;

import com.welvonor.secondstudy.common.view.VerticalViewPager;

public class PopulateRunnable implements Runnable {
    public final VerticalViewPager pager;

    public PopulateRunnable(VerticalViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        VerticalViewPager.setScrollState(pager, 0);
        pager.populate();
    }
}
