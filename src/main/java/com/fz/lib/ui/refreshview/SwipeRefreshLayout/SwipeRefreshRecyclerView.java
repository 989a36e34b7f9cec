/*
 * Adds nothing to BaseRefreshRecyclerView: both constructors pass straight through, so this type
 * gives the same list, footer and refresh behaviour under its own name.
 */
package com.fz.lib.ui.refreshview.SwipeRefreshLayout;

import android.content.Context;
import android.util.AttributeSet;

import com.fz.lib.ui.refreshview.base.BaseRefreshRecyclerView;

/**
 * The pull-to-refresh, load-more RecyclerView that list layouts and RecyclerFragment use.
 */
public class SwipeRefreshRecyclerView extends BaseRefreshRecyclerView {

    public SwipeRefreshRecyclerView(Context context) {
        super(context);
    }

    public SwipeRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
