/*
 * Confirm button of the selection sheet that only dismisses it. No value is reported here, because
 * row clicks do that.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import android.view.View;

import com.welvonor.secondstudy.business.set.edit.SSSelectValueVH;

public class SelectValueConfirmListener implements View.OnClickListener {
    public final SSSelectValueVH vh;

    public SelectValueConfirmListener(SSSelectValueVH vh) {
        this.vh = vh;
    }

    @Override
    public void onClick(View v) {
        vh.dismiss();
    }
}
