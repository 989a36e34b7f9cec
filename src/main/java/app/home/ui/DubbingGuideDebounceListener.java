/*
 * Debounced click handler for the dubbing guide. The butterknife DebouncingOnClickListener base
 * drops clicks that come in before the previous one is done, and it calls doClick for each
 * accepted click.
 */
package app.home.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.main.home.SSDubbingClickGuideVH;
import com.welvonor.secondstudy.business.main.home.SSDubbingClickGuideVH_ViewBinding;

/** @Instruction DubbingGuide 相关DebouncingOnClickListener */
public class DubbingGuideDebounceListener
        extends DebouncingOnClickListener {
    public final SSDubbingClickGuideVH holder;
    public final SSDubbingClickGuideVH_ViewBinding binding;

    // DubbingGuide 相关DebouncingOnClickListener
    public DubbingGuideDebounceListener(SSDubbingClickGuideVH_ViewBinding binding, SSDubbingClickGuideVH holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // All click handling lives in the holder; the binding field is not read here.
        holder.onClick(view);
    }

}
