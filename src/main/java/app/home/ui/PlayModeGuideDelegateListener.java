/*
 * Debounced click handler for the play-mode guide. Clicks that pass the base class's debounce
 * reach doClick, which passes them straight to SSPlayModeClickGuideVH.onClick.
 */
package app.home.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.main.home.SSPlayModeClickGuideVH;
import com.welvonor.secondstudy.business.main.home.SSPlayModeClickGuideVH_ViewBinding;

/** @Instruction PlayModeGuide相关的DebouncingOnClick */
public class PlayModeGuideDelegateListener
        extends DebouncingOnClickListener {
    public final SSPlayModeClickGuideVH_ViewBinding binding;
    public final SSPlayModeClickGuideVH holder;

    // PlayModeGuide相关的DebouncingOnClick
    public PlayModeGuideDelegateListener(SSPlayModeClickGuideVH_ViewBinding binding, SSPlayModeClickGuideVH holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The binding is kept alongside the holder, but only the holder is called here.
        holder.onClick(view);
    }

}
