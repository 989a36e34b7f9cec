/*
 * Butter Knife debounced click listener that passes each accepted click, with its view, to the
 * fragment's shared onClick handler, which tells views apart itself. The binding is stored but
 * unused here. Rapid repeat clicks are dropped by the base class.
 */
package app.course.subtitle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.dub.SSDubbingFragment;
import com.welvonor.secondstudy.business.dub.SSDubbingFragment_ViewBinding;

public class DubFragmentSecondClickListener extends DebouncingOnClickListener {
    public final SSDubbingFragment_ViewBinding binding;
    public final SSDubbingFragment fragment;

    public DubFragmentSecondClickListener(SSDubbingFragment_ViewBinding binding, SSDubbingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
