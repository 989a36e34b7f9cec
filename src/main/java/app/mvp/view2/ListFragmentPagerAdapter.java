package app.mvp.view2;

import com.welvonor.secondstudy.common.mvp.view.SSListDataFragment;

import d.p.a.a_2;
import d.p.a.g_2;

import java.util.List;

/**
 * Builds a new data adapter from the fragment for every position.
 */
public class ListFragmentPagerAdapter extends g_2 {

    public final SSListDataFragment fragment;

    public ListFragmentPagerAdapter(SSListDataFragment fragment, List dataList) {
        super(dataList);
        this.fragment = fragment;
    }

    @Override
    public a_2 b(int position) {
        return fragment.createDataAdapter();
    }
}
