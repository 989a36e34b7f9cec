/*
 * Forwards any tap to the fragment's onReload, whichever view was clicked.
 */
package app.mvp.view2;

import android.view.View;

import com.welvonor.secondstudy.common.mvp.view.SSBaseFragment;

public class FragmentClickListener implements View.OnClickListener {
    public final SSBaseFragment fragment;

    public FragmentClickListener(SSBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onReload();
    }
}
