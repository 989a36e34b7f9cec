package com.welvonor.secondstudy.common.mvp.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.fz.lib.base.mvp.LazyFetchListDataFragment;
import com.welvonor.secondstudy.common.event.SSEventLoginStatus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.mvp.view.FullView;
import app.mvp.view.ListView;
import app.ui.widget.ToastUtil;

/**
 * The app's paged list screen: the list of ListDataFragment without its title bar, with an
 * SSPlaceHolderView for loading and empty states; it loads when first shown unless shouldLazyLoad
 * is false, and registers on the EventBus with login/logout hooks.
 */
public abstract class SSListDataFragment<P extends ListView<D>, D> extends LazyFetchListDataFragment<P, D>
        implements FullView<P> {

    public SSPlaceHolderView placeHolderView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        // toolbar and recyclerView exist only after super.initViews.
        toolbar.setVisibility(View.GONE);
        placeHolderView = new SSPlaceHolderView(activity);
        // placeHolderView is null until here, so the loading and empty methods below throw if
        // called earlier.
        recyclerView.setPlaceHolderView(placeHolderView);
    }

    /**
     * False loads as soon as the view exists instead of when the page becomes visible.
     */
    public boolean shouldLazyLoad() {
        return true;
    }

    @Override
    public void loadData() {
        // With lazy loading on, this does nothing.
        if (!shouldLazyLoad()) {
            doLazyFetch();
        }
    }

    @Override
    public boolean onItemLongClick(View v, int pos) {
        // false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setPresenter(P presenter) {
        // Only presenter is set here.
        this.presenter = presenter;
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void showList(boolean hasMore) {
        recyclerView.showList(hasMore);
    }

    /**
     * The list is empty: the placeholder shows its empty text.
     */
    @Override
    public void showError() {
        // Shows the empty state, not a separate error view.
        placeHolderView.showEmpty();
    }

    @Override
    public void showLoading() {
        placeHolderView.showLoading();
    }

    @Override
    public void hideLoading() {
        placeHolderView.hide();
    }

    @Override
    public void showContent() {
        hideLoading();
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showShortToast(activity, message);
    }

    /**
     * Status 0 is a login, 1 a logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SSEventLoginStatus event) {
        if (event.status == 0) {
            onUserLogin();
        } else if (event.status == 1) {
            onUserLogout();
        }
    }

    public void onUserLogin() {
    }

    public void onUserLogout() {
    }
}
