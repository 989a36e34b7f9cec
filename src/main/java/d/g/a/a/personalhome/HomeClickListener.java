/*
 * Forwards debounced clicks from the personal home view binding to the fragment's onClick, which
 * does the handling.
 */
package d.g.a.a.personalhome;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.perHome.SSperHomeFragment;
import com.welvonor.secondstudy.business.perHome.SSperHomeFragment_ViewBinding;

public class HomeClickListener extends DebouncingOnClickListener {
    public final SSperHomeFragment_ViewBinding binding;
    public final SSperHomeFragment fragment;

    public HomeClickListener(SSperHomeFragment_ViewBinding binding, SSperHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for a click that is not part of a rapid
        // repeat, so the fragment sees one click per burst.
        fragment.onClick(view);
    }
}
