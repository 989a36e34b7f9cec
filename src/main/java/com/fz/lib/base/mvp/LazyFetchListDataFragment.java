/*
 * Applies the same deferred first fetch to ListDataFragment. The list is set up as usual, but the
 * presenter subscribes only once the view exists and the page is visible. A reset in onDestroyView
 * lets a recreated view fetch again.
 */
package com.fz.lib.base.mvp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import app.ui.mvp.ListPresenter;

/**
 * <pre>
 *     desc   : 懒加载列表界面fragment
 * </pre>
 */
public abstract class LazyFetchListDataFragment<P extends ListPresenter<D>, D> extends ListDataFragment<P, D> {
    public boolean viewCreated;
    public boolean dataFetched;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        dataFetched = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The inherited chain reaches MvpFragment.onViewCreated, whose loadData call is the no-op
        // defined below.
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        tryLazyFetch();
    }

    // Fetches once the view exists and the page is visible
    public final void tryLazyFetch() {
        // For example, if the page becomes visible before its view exists, viewCreated is false
        // and nothing happens. The later onViewCreated sets viewCreated, passes all checks and
        // fetches.
        if (getUserVisibleHint() && !dataFetched && viewCreated) {
            doLazyFetch();
        }
    }

    public final void doLazyFetch() {
        // Marked first so any later call is skipped; presenter is used without a null check, so it
        // must already be set.
        dataFetched = true;
        presenter.subscribe();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryLazyFetch();
        }
    }

    /**
     * Empty, so the view's creation alone never subscribes the presenter.
     */
    @Override
    public void loadData() {
        // do nothing
    }
}
