/*
 * Turns a refresh gesture into flags on the BaseRefreshView, then calls its RefreshListener's
 * onRefresh when one is set.
 */
package app.ui.refresh.listener;

import com.fz.lib.ui.refreshview.base.BaseRefreshView;

/**
 * 将刷新事件转发到RefreshListener
 */
public class RefreshViewListenerImpl implements RefreshView.OnRefreshListener {
    public final BaseRefreshView refreshView;

    public RefreshViewListenerImpl(BaseRefreshView listView) {
        this.refreshView = listView;
    }

    @Override
    public void onRefresh() {
        // loading is set as well, so the scroll listeners skip load-more while this refresh runs.
        refreshView.loading = true;
        refreshView.refreshing = true;
        refreshView.refreshRequested = true;
        if (refreshView.refreshListener != null) {
            refreshView.refreshListener.onRefresh();
        }
    }
}
