/*
 * Butter Knife debounced click listener that forwards each accepted click and its view to the
 * subtitle holder's onClick. The binding is kept but not read. Clicks that follow an accepted one
 * too quickly are dropped.
 */
package app.course.subtitle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.dub.SSDubbingSrtVH;
import com.welvonor.secondstudy.business.dub.SSDubbingSrtVH_ViewBinding;

public class DubSrtClickListener extends DebouncingOnClickListener {
    public final SSDubbingSrtVH_ViewBinding binding;
    public final SSDubbingSrtVH holder;

    public DubSrtClickListener(SSDubbingSrtVH_ViewBinding binding, SSDubbingSrtVH holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onClick(view);
    }
}
