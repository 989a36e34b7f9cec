/*
 * Defers the presenter's first subscribe until the view exists and the page is visible, whichever
 * happens last. Both onViewCreated and setUserVisibleHint(true) attempt the fetch, and the two
 * flags make it run once per view. onDestroyView clears the flags, so a recreated view fetches
 * again.
 */
package com.fz.lib.base.mvp;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.fz.lib.base.fragment.MvpFragment;

import app.ui.mvp.Detachable;

/**
 * <pre>
 *     desc   : 懒加载界面
 * </pre>
 */
public abstract class LazyFetchFragment<P extends Detachable> extends MvpFragment<P> {
    public boolean viewCreated;
    public boolean dataFetched;

    /**
     * Left empty so that MvpFragment.onViewCreated does not subscribe right away; tryLazyFetch
     * decides when to fetch.
     */
    @Override
    public void loadData() {
        // do nothing
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        dataFetched = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        tryLazyFetch();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryLazyFetch();
        }
    }

    // Fetches once the view exists and the page is visible
    public final void tryLazyFetch() {
        // For example, if the view is created while hidden, viewCreated is true but the hint is
        // false, so nothing happens. A later setUserVisibleHint(true) then passes all three checks
        // and fetches.
        if (getUserVisibleHint() && !dataFetched && viewCreated) {
            doLazyFetch();
        }
    }

    public final void doLazyFetch() {
        // Set before subscribing so repeated calls see it and skip. presenter must already be set
        // here, since it is not null-checked.
        dataFetched = true;
        presenter.subscribe();
    }
}
