/*
 * Butter Knife debounced click listener that sends each accepted click, with its view, to the
 * subtitle holder's onClick. The binding field is held but unused. Clicks arriving too soon after
 * an accepted one are ignored.
 */
package app.course.subtitle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.dub.SSDubbingSrtVH;
import com.welvonor.secondstudy.business.dub.SSDubbingSrtVH_ViewBinding;

public class DubSrtSecondClickListener extends DebouncingOnClickListener {
    public final SSDubbingSrtVH_ViewBinding binding;
    public final SSDubbingSrtVH holder;

    public DubSrtSecondClickListener(SSDubbingSrtVH_ViewBinding binding, SSDubbingSrtVH holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onClick(view);
    }
}
