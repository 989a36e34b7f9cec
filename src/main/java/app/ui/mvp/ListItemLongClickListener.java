/*
 * Adapter long-click callback that delegates to the list fragment and returns the fragment's
 * boolean result unchanged.
 */
package app.ui.mvp;

import android.view.View;

import com.fz.lib.base.mvp.ListDataFragment;

import lib.recycler.adapter.SelectValueBaseAdapter;

public class ListItemLongClickListener implements SelectValueBaseAdapter.ItemLongClickCallback {

    public final ListDataFragment fragment;

    public ListItemLongClickListener(ListDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(View view, int pos) {
        return fragment.onItemLongClick(view, pos);
    }
}
