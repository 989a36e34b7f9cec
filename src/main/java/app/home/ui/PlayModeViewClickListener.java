/*
 * Debounced click handler for the play-mode view. Clicks let through by DebouncingOnClickListener
 * reach doClick and are passed to SSPlayModeVH.onClick.
 */
package app.home.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.main.home.SSPlayModeVH;
import com.welvonor.secondstudy.business.main.home.SSPlayModeVH_ViewBinding;

/**
 * @Instruction PlayModeView 相关的DebouncingOnClick
 */
public class PlayModeViewClickListener extends DebouncingOnClickListener {
    public final SSPlayModeVH_ViewBinding binding;
    public final SSPlayModeVH holder;
    public PlayModeViewClickListener(SSPlayModeVH_ViewBinding binding, SSPlayModeVH holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override public void doClick(View view) {
        // Only the holder is used; the binding is merely stored.
        holder.onClick(view);
    }
}
