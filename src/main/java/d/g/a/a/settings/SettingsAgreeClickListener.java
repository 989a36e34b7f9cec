/*
 * Debounced click listener for a settings view. ButterKnife's DebouncingOnClickListener filters
 * rapid repeat taps and calls doClick for the click it accepts, which is passed on to
 * SSSetActivity.
 */
package d.g.a.a.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.set.SSSetActivity;
import com.welvonor.secondstudy.business.set.SSSetActivity_ViewBinding;

/**
 * Holds the binding and the activity for the lifetime of the listener.
 */
public class SettingsAgreeClickListener extends DebouncingOnClickListener {
    public final SSSetActivity_ViewBinding binding;
    public final SSSetActivity activity;

    public SettingsAgreeClickListener(SSSetActivity_ViewBinding binding, SSSetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view so the activity's shared onClick can tell which settings item
        // was pressed.
        activity.onClick(view);
    }
}
