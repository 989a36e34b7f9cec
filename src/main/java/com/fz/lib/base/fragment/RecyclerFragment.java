/*
 * RecyclerView variant of MvpFragment. It names the recycler content layout that ToolbarFragment
 * inflates under the toolbar, then binds the swipe-refresh recycler view from it in initViews.
 */
package com.fz.lib.base.fragment;

import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;

import app.lib.base.ui.R;
import app.ui.mvp.Detachable;
import app.ui.refresh.placeholder.StateListener;

/**
 * <pre>
 *     desc   : 带标题栏的 RecyclerView 界面fragment
 * </pre>
 */
public class RecyclerFragment<P extends Detachable> extends MvpFragment<P> implements StateListener {
    public SwipeRefreshRecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.base_fragment_base_recyclerview;
    }

    @Override
    public void initViews() {
        recyclerView = rootView.findViewById(R.id.sr_recycler_view);
    }
}
