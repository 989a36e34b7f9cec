/*
 * Debounced click handler that forwards a bound view's click to the common edit activity's
 * onClick, which picks the action by the view clicked. The binding passed in is only held in a
 * field.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.set.edit.SSEditCommonActivity;
import com.welvonor.secondstudy.business.set.edit.SSEditCommonActivity_ViewBinding;

public class EditCommonClickListener extends DebouncingOnClickListener {
    public final SSEditCommonActivity_ViewBinding binding;
    public final SSEditCommonActivity activity;

    public EditCommonClickListener(SSEditCommonActivity_ViewBinding binding, SSEditCommonActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
