/*
 * Sends a tap to SSMeFragment.onClick with the tapped view; several Me handlers call that same
 * method, so only the view argument tells which control was tapped.
 */
package modules.study.app.business.main.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.main.me.SSMeFragment;
import com.welvonor.secondstudy.business.main.me.SSMeFragment_ViewBinding;

/**
 * Click handler bound by SSMeFragment_ViewBinding; the debounced base class drops rapid repeated taps.
 */
public class MeAvatarClick extends DebouncingOnClickListener {
    public final SSMeFragment_ViewBinding binding;
    public final SSMeFragment fragment;

    public MeAvatarClick(SSMeFragment_ViewBinding binding, SSMeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The static debounce flag in the base class shuts every butterknife-bound listener until a
     * task posted to the main looper opens it again.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
