/*
 * Debounced click handler for the privacy view. The DebouncingOnClickListener base ignores clicks
 * that come in before the previous one is handled and calls doClick for the rest.
 */
package app.home.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.main.home.SSPrivacyVH;
import com.welvonor.secondstudy.business.main.home.SSPrivacyVH_ViewBinding;

/**
 * @Instruction Privacy相关DebouncingOnClickListener
 */
public class PrivacyClickDebounceListener
        extends DebouncingOnClickListener {
    public final SSPrivacyVH_ViewBinding binding;
    public final SSPrivacyVH holder;

    // Privacy相关DebouncingOnClickListener
    public PrivacyClickDebounceListener(SSPrivacyVH_ViewBinding binding, SSPrivacyVH holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // Handling is left to the holder; the binding is not read here.
        holder.onClick(view);
    }
}
