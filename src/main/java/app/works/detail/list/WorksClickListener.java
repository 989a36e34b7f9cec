/*
 * Routes clicks to SSWorksDetailListFragment.onClick through ButterKnife's
 * DebouncingOnClickListener. That class ignores further clicks until the current one has been
 * handled, so rapid repeat taps reach onClick only once.
 */
package app.works.detail.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.works.detailList.SSWorksDetailListFragment;
import com.welvonor.secondstudy.business.works.detailList.SSWorksDetailListFragment_ViewBinding;

public class WorksClickListener extends DebouncingOnClickListener {
    public final SSWorksDetailListFragment_ViewBinding binding;
    public final SSWorksDetailListFragment fragment;

    public WorksClickListener(SSWorksDetailListFragment_ViewBinding binding, SSWorksDetailListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
