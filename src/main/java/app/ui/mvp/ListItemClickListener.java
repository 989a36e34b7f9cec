/*
 * Adapter item-click callback that passes the view and position straight to the list fragment's
 * onItemClick.
 */
package app.ui.mvp;

import android.view.View;

import com.fz.lib.base.mvp.ListDataFragment;

import lib.recycler.adapter.SelectValueBaseAdapter;

public class ListItemClickListener implements SelectValueBaseAdapter.ItemClickCallback {

    public final ListDataFragment fragment;

    public ListItemClickListener(ListDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int pos) {
        fragment.onItemClick(view, pos);
    }
}
