/*
 * Debounced click handler for the privacy view. Each click accepted by the base class's debounce
 * goes through doClick to SSPrivacyVH.onClick, with the clicked view passed on.
 */
package app.home.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.main.home.SSPrivacyVH;
import com.welvonor.secondstudy.business.main.home.SSPrivacyVH_ViewBinding;

/**
 * @Instruction Privacy相关DebouncingOnClickListener
 */
public class PrivacyDelegateListener
        extends DebouncingOnClickListener {
    public final SSPrivacyVH_ViewBinding binding;
    public final SSPrivacyVH holder;

    /**
     * Privacy相关DebouncingOnClickListener
     * @param binding SSPrivacyVH的bind
     * @param holder SSPrivacyVH的ViewHolder
     */
    public PrivacyDelegateListener(SSPrivacyVH_ViewBinding binding, SSPrivacyVH holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The holder decides what the click does; the binding field stays unused by this method.
        holder.onClick(view);
    }

}
