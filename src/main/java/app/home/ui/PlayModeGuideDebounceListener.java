/*
 * Debounced click handler for the play-mode guide. The DebouncingOnClickListener base ignores
 * clicks that come in before the previous one is finished and calls doClick for each click it
 * accepts.
 */
package app.home.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.main.home.SSPlayModeClickGuideVH;
import com.welvonor.secondstudy.business.main.home.SSPlayModeClickGuideVH_ViewBinding;

/**
 * @Instruction PlayModeGuide相关的DebouncingOnClick
 */
public class PlayModeGuideDebounceListener
        extends DebouncingOnClickListener {
    public final SSPlayModeClickGuideVH_ViewBinding binding;
    public final SSPlayModeClickGuideVH holder;

    //PlayModeGuide相关的DebouncingOnClick
    public PlayModeGuideDebounceListener(SSPlayModeClickGuideVH_ViewBinding binding, SSPlayModeClickGuideVH holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // Only the holder is used; it receives the clicked view and decides what to do.
        holder.onClick(view);
    }

}
