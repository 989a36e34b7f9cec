/*
 * Same presenter handling as MvpFragment, but built on BaseFragment with no toolbar or layout of
 * its own. loadData subscribes the presenter after the view is created and onDestroyView
 * unsubscribes it, and both skip a null presenter. Nothing in this class assigns presenter.
 */
package com.fz.lib.base.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import app.ui.mvp.Detachable;
import app.ui.mvp.ResultCallback;

public abstract class SimpleFragment<P extends Detachable> extends BaseFragment implements ResultCallback<P> {
    public P presenter;

    public void loadData() {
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
