/*
 * Callback that receives the pull-refresh and load-more requests raised by the listeners in this
 * package.
 */
package app.ui.refresh.listener;

public interface RefreshListener {
    /**
     * 刷新时触发
     */
    void onRefresh();

    /**
     * 加载更多时触发
     */
    void onLoadMore();
}
