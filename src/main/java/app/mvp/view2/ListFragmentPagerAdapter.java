/*
 * Adapter over a raw list whose view holders all come from the fragment's createDataAdapter, so
 * viewType is ignored and every row uses the same kind of holder.
 */
package app.mvp.view2;

import com.welvonor.secondstudy.common.mvp.view.SSListDataFragment;

import lib.recycler.adapter.SelectValueViewHolder;
import lib.recycler.adapter.SelectValueBaseAdapter;

import java.util.List;

public class ListFragmentPagerAdapter extends SelectValueBaseAdapter {

    public final SSListDataFragment fragment;

    public ListFragmentPagerAdapter(SSListDataFragment fragment, List dataList) {
        super(dataList);
        this.fragment = fragment;
    }

    @Override
    public SelectValueViewHolder createViewHolder(int viewType) {
        return fragment.createDataAdapter();
    }
}
