/*
 * List adapter over the given items that asks its fragment for a new view holder each time the
 * adapter needs one.
 */
package app.ui.mvp;

import com.fz.lib.base.mvp.ListDataFragment;

import lib.recycler.adapter.SelectValueBaseAdapter;
import lib.recycler.adapter.SelectValueViewHolder;

import java.util.List;

public class ListPagerAdapter extends SelectValueBaseAdapter {
    public final ListDataFragment fragment;

    public ListPagerAdapter(ListDataFragment pagerFragment, List items) {
        super(items);
        this.fragment = pagerFragment;
    }

    @Override
    public SelectValueViewHolder createViewHolder(int viewType) {
        // Every view type gets the fragment's item view holder.
        return fragment.createDataAdapter();
    }
}
