/*
 * Butter Knife debounced click listener that hands each accepted click to the result holder's
 * onClick, passing the view so the holder can tell which control was tapped. The binding field is
 * unused here. Rapid repeat clicks are ignored by the base.
 */
package app.course.subtitle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.dub.SSDubbingResultVH;
import com.welvonor.secondstudy.business.dub.SSDubbingResultVH_ViewBinding;

public class DubResultRetryClickListener extends DebouncingOnClickListener {
    public final SSDubbingResultVH_ViewBinding binding;
    public final SSDubbingResultVH holder;

    public DubResultRetryClickListener(SSDubbingResultVH_ViewBinding binding, SSDubbingResultVH holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onClick(view);
    }
}
