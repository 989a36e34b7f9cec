/*
 * Butter Knife debounced click listener that forwards each accepted click to the fragment's
 * onClick, passing the clicked view. The binding reference is kept but not used here. The
 * debouncing base ignores clicks that follow too quickly after one it accepted.
 */
package app.course.subtitle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.dub.SSDubbingFragment;
import com.welvonor.secondstudy.business.dub.SSDubbingFragment_ViewBinding;

public class DubFragmentClickListener extends DebouncingOnClickListener {
    public final SSDubbingFragment_ViewBinding binding;
    public final SSDubbingFragment fragment;

    public DubFragmentClickListener(SSDubbingFragment_ViewBinding binding, SSDubbingFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
