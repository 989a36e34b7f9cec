/*
 * Routes clicks on a show fragment view to the fragment's onClick. ButterKnife's debouncing base
 * drops rapid repeat taps first.
 */
package app.show.publish;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.show.SSShowfragment;
import com.welvonor.secondstudy.business.show.SSShowfragment_ViewBinding;

public class ShowBackClickListener extends DebouncingOnClickListener {
    public final SSShowfragment_ViewBinding binding;
    public final SSShowfragment fragment;

    public ShowBackClickListener(SSShowfragment_ViewBinding binding, SSShowfragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The view is passed on unchanged, so the fragment's shared onClick can check which view
        // fired.
        fragment.onClick(v);
    }
}
