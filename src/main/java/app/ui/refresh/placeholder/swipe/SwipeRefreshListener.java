/*
 * Adapts the swipe layout's refresh callback to a RefreshView.OnRefreshListener. It forwards each
 * swipe refresh when a listener is set and ignores it when the listener is null. It keeps the
 * XSwipeRefreshLayout it was built with alongside the listener.
 */
package app.ui.refresh.placeholder.swipe;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fz.lib.ui.refreshview.SwipeRefreshLayout.XSwipeRefreshLayout;

import app.ui.refresh.listener.RefreshView;

public class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final XSwipeRefreshLayout refreshLayout;
    public final RefreshView.OnRefreshListener listener;

    public SwipeRefreshListener(XSwipeRefreshLayout refreshLayout, RefreshView.OnRefreshListener listener) {
        this.refreshLayout = refreshLayout;
        this.listener = listener;
    }

    @Override
    public void onRefresh() {
        if (listener != null) {
            listener.onRefresh();
        }
    }
}
