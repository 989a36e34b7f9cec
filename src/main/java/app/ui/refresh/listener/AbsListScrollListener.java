/*
 * Starts a load-more on a list when scrolling stops with its last item visible. It also needs no
 * load to be running and load-more to be enabled. It then sets the BaseRefreshView's loading flag,
 * clears refreshing, shows the footer's loading state and calls onLoadMore. Both callbacks also
 * forward the event to the view's own onScrollListener when one is set.
 */
package app.ui.refresh.listener;

import android.widget.AbsListView;

import com.fz.lib.ui.refreshview.base.BaseRefreshView;

public class AbsListScrollListener implements AbsListView.OnScrollListener {
    public final BaseRefreshView refreshView;

    public AbsListScrollListener(BaseRefreshView listView) {
        this.refreshView = listView;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (refreshView.onScrollListener != null) {
            refreshView.onScrollListener.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // For example, with 20 items and last visible position 19, 20 == 19 + 1, so stopping there
        // in the idle state triggers a load.
        if (!refreshView.loading && refreshView.loadMoreEnabled) {
            //最后的条目可见(滑到底部) && 停止滚动
            if (absListView.getCount() == absListView.getLastVisiblePosition() + 1 && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                //防止加载时重复加载
                refreshView.loading = true;
                // Because loading is now true, later idle events at the bottom fall to the else
                // branch until the flag is cleared again.
                refreshView.refreshing = false;
                if (refreshView.refreshListener != null) {
                    if (refreshView.loadMoreState != null) {
                        //显示加载中占位
                        refreshView.loadMoreState.showLoading();
                    }
                    refreshView.refreshListener.onLoadMore();
                }
            }
        } else {
            if (!refreshView.loadMoreEnabled) {
                refreshView.updateFooter();
            }
        }
        if (refreshView.onScrollListener != null) {
            refreshView.onScrollListener.onScrollStateChanged(absListView, scrollState);
        }
    }
}
