/*
 * Toolbar click handler that finishes the given activity when the left button is tapped; the right
 * button does nothing.
 */
package app.ui.activity;

import android.view.View;

import com.fz.lib.base.activity.SimpleFragmentActivity;
import com.fz.lib.ui.view.SimpleToolbar;

public class ToolbarBackListener implements SimpleToolbar.BaseClickListener {
    public final SimpleFragmentActivity activity;

    public ToolbarBackListener(SimpleFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick(View v) {
        activity.finish();
    }

    @Override
    public void onRightClick(View v) {

    }
}
