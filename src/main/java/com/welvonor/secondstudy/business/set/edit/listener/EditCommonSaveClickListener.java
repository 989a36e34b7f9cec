/*
 * Save button handler that trims leading and trailing whitespace from the edit field's text and
 * submits it through the common edit activity's static submitText.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import android.view.View;

import com.welvonor.secondstudy.business.set.edit.SSEditCommonActivity;

public class EditCommonSaveClickListener implements View.OnClickListener {
    public final SSEditCommonActivity activity;

    public EditCommonSaveClickListener(SSEditCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SSEditCommonActivity.submitText(activity,activity.mEtValue.getText().toString().trim());
    }
}
