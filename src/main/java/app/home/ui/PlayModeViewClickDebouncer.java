/*
 * Debounced click handler for the play-mode view. The butterknife base drops clicks that come in
 * too close together and calls doClick for each accepted one.
 */
package app.home.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.main.home.SSPlayModeVH;
import com.welvonor.secondstudy.business.main.home.SSPlayModeVH_ViewBinding;

/**
 * @Instruction PlayModeView 相关的DebouncingOnClick
 */
public class PlayModeViewClickDebouncer
        extends DebouncingOnClickListener {
    public final SSPlayModeVH_ViewBinding binding;
    public final SSPlayModeVH holder;

    // PlayModeView 相关的DebouncingOnClick
    public PlayModeViewClickDebouncer(SSPlayModeVH_ViewBinding binding, SSPlayModeVH holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The click goes to the holder unchanged; the binding field is not read.
        holder.onClick(view);
    }

}
