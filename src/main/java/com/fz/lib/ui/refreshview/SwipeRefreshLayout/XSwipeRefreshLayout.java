/*
 * Adapts the androidx swipe layout to the RefreshView interface. The interface's refresh listener
 * is wrapped in a SwipeRefreshListener and registered through setOnRefreshListener. The enable
 * flag maps onto setEnabled, and getSelf hands back the layout itself as its ViewGroup.
 */
package com.fz.lib.ui.refreshview.SwipeRefreshLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.refresh.listener.RefreshView;
import app.ui.refresh.placeholder.swipe.SwipeRefreshListener;

/**
 * The pull-to-refresh container of the fz list views: androidx SwipeRefreshLayout seen as a
 * RefreshView.
 */
public class XSwipeRefreshLayout extends SwipeRefreshLayout implements RefreshView {

    public XSwipeRefreshLayout(Context context) {
        super(context);
    }

    public XSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(RefreshView.OnRefreshListener onRefreshListener) {
        // The wrapper receives this layout along with the caller's listener, and a fresh wrapper
        // is built on every call.
        setOnRefreshListener(new SwipeRefreshListener(this, onRefreshListener));
    }

    /**
     * A disabled layout ignores the pull gesture.
     */
    @Override
    public void setRefreshEnable(boolean pullRefreshEnable) {
        setEnabled(pullRefreshEnable);
    }

    @Override
    public ViewGroup getSelf() {
        return this;
    }
}
