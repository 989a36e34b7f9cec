/*
 * Click handler that finishes the activity of the given fragment, reached through the BaseFragment
 * activity field.
 */
package app.ui.fragment;

import android.view.View;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.base.fragment.ToolbarFragment;

public class FragmentBackListener implements View.OnClickListener {

    public final ToolbarFragment fragment;

    public FragmentBackListener(ToolbarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ((BaseFragment) fragment).activity.finish();
    }
}
