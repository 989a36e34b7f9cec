/*
 * Grid variant of MvpFragment. It names the grid content layout that ToolbarFragment inflates
 * under the toolbar, then binds the swipe-refresh grid from that inflated tree in initViews.
 */
package com.fz.lib.base.fragment;

import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshGridView;

import app.lib.base.ui.R;
import app.ui.mvp.Detachable;
import app.ui.refresh.placeholder.StateListener;

/**
 * <pre>
 *     desc   : 带标题栏的 GridView 界面fragment
 * </pre>
 */
public class GridViewFragment<P extends Detachable> extends MvpFragment<P> implements StateListener {
    public SwipeRefreshGridView gridView;

    @Override
    public int getLayoutId() {
        return R.layout.base_fragment_base_gridview;
    }

    @Override
    public void initViews() {
        gridView = rootView.findViewById(R.id.sr_grid_view);
    }
}
