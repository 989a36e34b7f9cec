/*
 * Butter Knife debounced click listener for a dubbing result holder. Each accepted click, together
 * with its view, is forwarded to the holder's onClick. The binding reference is held but not used,
 * and quick repeat clicks are filtered by the base class.
 */
package app.course.subtitle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.dub.SSDubbingResultVH;
import com.welvonor.secondstudy.business.dub.SSDubbingResultVH_ViewBinding;

public class DubResultClickListener extends DebouncingOnClickListener {
    public final SSDubbingResultVH_ViewBinding binding;
    public final SSDubbingResultVH holder;

    public DubResultClickListener(SSDubbingResultVH_ViewBinding binding, SSDubbingResultVH holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onClick(view);
    }
}
