/*
 * Feeds swipe-layout gestures to the list. Pull-to-refresh does nothing, and reaching the end asks
 * the presenter for the next page; that request is ignored while a load is running.
 */
package app.works.detail.list;

import com.welvonor.secondstudy.business.works.detailList.SSWorksDetailListFragment;
import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

public class WorksRefreshListener implements SSSwipeRefreshLayout.RefreshListener {
    public final SSWorksDetailListFragment fragment;

    public WorksRefreshListener(SSWorksDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        fragment.mPresenter.loadMore();
    }
}
