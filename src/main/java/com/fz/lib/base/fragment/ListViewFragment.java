/*
 * List variant of MvpFragment. It names the list content layout that ToolbarFragment inflates
 * under the toolbar, then binds the swipe-refresh list from that inflated tree in initViews.
 */
package com.fz.lib.base.fragment;

import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshListView;

import app.lib.base.ui.R;
import app.ui.mvp.Detachable;
import app.ui.refresh.placeholder.StateListener;

/**
 * <pre>
 *     desc   : 带标题栏的 ListView 界面fragment
 * </pre>
 */
public class ListViewFragment<P extends Detachable> extends MvpFragment<P> implements StateListener {
    public SwipeRefreshListView listView;

    @Override
    public int getLayoutId() {
        return R.layout.base_fragment_base_listview;
    }

    @Override
    public void initViews() {
        listView = rootView.findViewById(R.id.sr_list_view);
    }
}
