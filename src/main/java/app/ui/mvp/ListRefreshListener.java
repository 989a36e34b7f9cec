/*
 * Refresh listener that casts the fragment's presenter to ListPresenter, forwarding onRefresh to
 * refresh and onLoadMore to loadMore.
 */
package app.ui.mvp;

import app.ui.refresh.listener.RefreshListener;

import com.fz.lib.base.mvp.ListDataFragment;

public class ListRefreshListener implements RefreshListener {

    public final ListDataFragment fragment;

    public ListRefreshListener(ListDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ((ListPresenter) fragment.presenter).refresh();
    }

    @Override
    public void onLoadMore() {
        ((ListPresenter) fragment.presenter).loadMore();
    }
}
