/*
 * Makes any tap reload the fragment's data through refreshData, whichever view was tapped.
 */
package app.mvp.view2;

import android.view.View;

import com.welvonor.secondstudy.common.mvp.view.SSBaseRecyclerFragment;

public class RecyclerFragmentClickListener implements View.OnClickListener {
    public final SSBaseRecyclerFragment fragment;

    public RecyclerFragmentClickListener(SSBaseRecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.refreshData();
    }
}
