/*
 * Passes a tap on to SSLearnResultVH.onClick with the tapped view, which is the only input that
 * method gets from this handler.
 */
package modules.study.app.business.main.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.main.me.SSLearnResultVH;
import com.welvonor.secondstudy.business.main.me.SSLearnResultVH_ViewBinding;

/**
 * Click handler bound by SSLearnResultVH_ViewBinding; the debounced base class drops rapid repeated taps.
 */
public class LearnResultReStudyClick extends DebouncingOnClickListener {
    public final SSLearnResultVH_ViewBinding binding;
    public final SSLearnResultVH holder;

    public LearnResultReStudyClick(SSLearnResultVH_ViewBinding binding, SSLearnResultVH holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * The base class's debounce flag is static, so after a tap here, taps on other
     * butterknife-bound controls are also dropped until the main looper runs its re-enable task.
     */
    @Override
    public void doClick(View view) {
        holder.onClick(view);
    }
}
