/*
 * Page-change listener for a pager inside SSSwipeRefreshLayout. It forwards all three callbacks to
 * the layout's optional scrollListener and starts a load-more when the last page is reached.
 */
package app.ui.widget;

import androidx.viewpager.widget.ViewPager;

import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

public class SwipeRefreshPageListener implements ViewPager.OnPageChangeListener {
    public final SSSwipeRefreshLayout layout;

    public SwipeRefreshPageListener(SSSwipeRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (layout.scrollListener != null) {
            layout.scrollListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (layout.scrollListener != null) {
            layout.scrollListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (layout.scrollListener != null) {
            layout.scrollListener.onPageSelected(position);
        }
        // Example: with 5 pages, selecting position 4 calls triggerLoadMore, but only when a
        // refreshListener is set; dataSource must be non-null here.
        if (position == layout.dataSource.getCount() - 1 && layout.refreshListener != null) {
            SSSwipeRefreshLayout.triggerLoadMore(layout);
        }
    }
}
