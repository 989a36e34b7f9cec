/*
 * Debounced click handler for a view in the selection sheet. It forwards the click to the sheet
 * holder's onClick, which branches on the view; the binding is only stored.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.set.edit.SSSelectValueVH;
import com.welvonor.secondstudy.business.set.edit.SSSelectValueVH_ViewBinding;

public class SelectValueClickListener extends DebouncingOnClickListener {
    public final SSSelectValueVH_ViewBinding binding;
    public final SSSelectValueVH vh;

    public SelectValueClickListener(SSSelectValueVH_ViewBinding binding, SSSelectValueVH vh) {
        this.binding = binding;
        this.vh = vh;
    }

    @Override
    public void doClick(View view) {
        vh.onClick(view);
    }
}
