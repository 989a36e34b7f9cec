/*
 * Item-click callback for a SelectValueBaseAdapter that passes the clicked view and its adapter
 * position straight to the fragment's onItemClick.
 */
package app.mvp.view2;

import android.view.View;

import com.welvonor.secondstudy.common.mvp.view.SSListDataFragment;

import lib.recycler.adapter.SelectValueBaseAdapter;

public class ListItemClickForwarder implements SelectValueBaseAdapter.ItemClickCallback {

    public final SSListDataFragment fragment;

    public ListItemClickForwarder(SSListDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.onItemClick(view, position);
    }
}
