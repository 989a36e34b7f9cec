/*
 * Adds a presenter to the toolbar fragment. The presenter arrives through the onResult callback,
 * is subscribed by loadData once the view has been created, and is unsubscribed when the view is
 * destroyed, so the subscription follows the view's lifetime.
 */
package com.fz.lib.base.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import app.ui.mvp.Detachable;
import app.ui.mvp.ResultCallback;

public abstract class MvpFragment<P extends Detachable> extends ToolbarFragment implements ResultCallback<P> {
    public P presenter;

    @Override
    public void onResult(P result) {
        presenter = result;
    }

    public void loadData() {
        // presenter stays null until onResult has run; in that case loading is skipped and nothing
        // is subscribed.
        if (presenter != null) {
            presenter.subscribe();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.unsubscribe();
        }
    }
}
