/*
 * Dialog buttons for the common edit screen: cancel closes the activity, while confirm does
 * nothing and leaves the user on the screen to keep editing.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import android.view.View;

import com.welvonor.secondstudy.business.set.edit.SSEditCommonActivity;
import com.fz.lib.ui.widget.SimpleDialog;

public class EditCommonCancelDialogListener implements SimpleDialog.ClickListener {
    public final SSEditCommonActivity activity;

    public EditCommonCancelDialogListener(SSEditCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View view) {
    }

    @Override
    public void onCancel(View view) {
        activity.finish();
    }

}
