/*
 * Debounced click handler for the signature row that forwards the click to the profile activity's
 * onClick, where the clicked view selects the action. The view binding is only held in a field.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.set.edit.SSEditProfileActivity;
import com.welvonor.secondstudy.business.set.edit.SSEditProfileActivity_ViewBinding;

public class ProfileSignatureClickListener extends DebouncingOnClickListener {
    public final SSEditProfileActivity_ViewBinding binding;
    public final SSEditProfileActivity activity;

    public ProfileSignatureClickListener(SSEditProfileActivity_ViewBinding binding, SSEditProfileActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
