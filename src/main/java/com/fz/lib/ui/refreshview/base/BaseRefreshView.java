package com.fz.lib.ui.refreshview.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.SwipeRefreshLayout.XSwipeRefreshLayout;

import app.ui.refresh.listener.RefreshListener;
import app.ui.refresh.listener.RefreshViewListenerImpl;
import app.ui.refresh.placeholder.StateActions;

/**
 * A list inside an XSwipeRefreshLayout with an optional placeholder over it. Pulling down calls
 * refreshListener.onRefresh, reaching the end calls onLoadMore while loadMoreEnabled; showList ends
 * either load.
 */
public abstract class BaseRefreshView extends FrameLayout {
    public RefreshListener refreshListener;
    public AbsListView.OnScrollListener onScrollListener;
    /**
     * True from the start of a refresh or load more until showList.
     */
    public boolean loading;
    public boolean refreshing;
    public boolean refreshRequested;
    public boolean loadMoreEnabled = true;
    /**
     * The load-more footer, or null.
     */
    public StateActions loadMoreState;
    public XSwipeRefreshLayout refreshLayout;
    public PlaceHolderView placeHolderView;

    public BaseRefreshView(Context context) {
        this(context, null);
    }

    public BaseRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new XSwipeRefreshLayout(context);
        // The refresh layout is the first child. A placeholder added later lies above it, since
        // FrameLayout draws later children on top.
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(new RefreshViewListenerImpl(this));
    }

    /**
     * The data changed: the list redraws its rows.
     */
    public abstract void notifyDataChanged();

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setRefreshEnable(boolean enable) {
        refreshLayout.setRefreshEnable(enable);
    }

    public XSwipeRefreshLayout getXSwipeRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Lays placeHolderView over the list, in place of the one set before.
     */
    public void setPlaceHolderView(PlaceHolderView placeHolderView) {
        if (this.placeHolderView != null) {
            removeView(this.placeHolderView);
        }
        this.placeHolderView = placeHolderView;
        // placeHolderView must not be null; addView rejects a null child.
        addView(placeHolderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public PlaceHolderView getPlaceHolderView() {
        return placeHolderView;
    }

    /**
     * The data arrived: ends the refresh or load more, hides the placeholder and redraws the list;
     * hasMore false stops load more and the footer shows its end text.
     */
    public void showList(boolean hasMore) {
        // All three flags are cleared, so a refresh and a load more end the same way.
        loading = false;
        refreshing = false;
        refreshRequested = false;
        refreshLayout.setRefreshing(false);
        if (placeHolderView != null) {
            placeHolderView.hide();
        }
        // loadMoreEnabled is set before updateFooter, which reads it. The list redraws first, so
        // it has the new rows when the footer changes.
        loadMoreEnabled = hasMore;
        notifyDataChanged();
        updateFooter();
    }

    /**
     * Footer hidden while more can load, end text once nothing more can.
     */
    public void updateFooter() {
        // With no footer nothing changes here.
        if (loadMoreState != null) {
            if (loadMoreEnabled) {
                loadMoreState.showContent();
            } else {
                loadMoreState.showEmpty();
            }
        }
    }
}
