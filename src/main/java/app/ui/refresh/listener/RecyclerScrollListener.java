/*
 * Starts a load-more on a refresh recycler view when scrolling comes to rest with the adapter's
 * last item visible, the last gesture was a pull up and no load is running. It sets the view's
 * loading flag, clears refreshing, shows the footer's loading state and calls onLoadMore. When
 * load-more is disabled it asks the view to update its footer instead.
 */
package app.ui.refresh.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.refreshview.base.BaseRefreshRecyclerView;

public class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final BaseRefreshRecyclerView recyclerView;

    public RecyclerScrollListener(BaseRefreshRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        int lastVisibleItemPosition = BaseRefreshRecyclerView.getLastVisiblePosition(this.recyclerView);
        // The pull-up flag is the one RefreshTouchListener records on finger up, so a gesture
        // whose finger moved down does not start a load here.
        if (!this.recyclerView.loading && BaseRefreshRecyclerView.isPullUp(this.recyclerView)) {
            //允许加载更多、已滑到最后一项并且停止滚动
            if (this.recyclerView.loadMoreEnabled && BaseRefreshRecyclerView.getRefreshAdapter(this.recyclerView).getItemCount() == lastVisibleItemPosition + 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                //防止加载时重复加载
                this.recyclerView.loading = true;
                this.recyclerView.refreshing = false;
                //回调
                if (this.recyclerView.refreshListener != null) {
                    if (BaseRefreshRecyclerView.getLoadMoreFooter(this.recyclerView) != null) {
                        BaseRefreshRecyclerView.getLoadMoreFooter(this.recyclerView).showLoading();
                    }
                    this.recyclerView.refreshListener.onLoadMore();
                }
                // Returning skips updateFooter, which could not apply anyway because this branch
                // requires load-more to be enabled.
                return;
            }
        }
        if (!this.recyclerView.loadMoreEnabled) {
            this.recyclerView.updateFooter();
        }
    }
}
