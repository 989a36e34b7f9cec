package app.mvp.view2;

import android.view.View;

import com.welvonor.secondstudy.common.mvp.view.SSListDataFragment;

import d.p.a.g_2;

/**
 * Passes item clicks and their positions on to the fragment.
 */
public class ListItemClickForwarder implements g_2.a_2 {

    public final SSListDataFragment fragment;

    public ListItemClickForwarder(SSListDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view, int position) {
        fragment.onItemClick(view, position);
    }
}
