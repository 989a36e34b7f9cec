/*
 * Dialog buttons for the common edit screen, the mirror of the cancel variant: confirm closes the
 * activity, and cancel does nothing and keeps the screen open.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import android.view.View;

import com.welvonor.secondstudy.business.set.edit.SSEditCommonActivity;
import com.fz.lib.ui.widget.SimpleDialog;

public class EditCommonConfirmDialogListener implements SimpleDialog.ClickListener {
    public final SSEditCommonActivity activity;

    public EditCommonConfirmDialogListener(SSEditCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(View view) {
        activity.finish();
    }

    @Override
    public void onCancel(View view) {
    }

}
