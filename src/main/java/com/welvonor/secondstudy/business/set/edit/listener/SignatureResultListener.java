/*
 * Receives the result of the signature editing screen, shows a changed signature at once, and
 * sends it to the server. SignatureUpdateCallback then stores it in the session user.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import android.app.Activity;
import android.content.Intent;

import app.net.api.support.RxUtils;
import app.ui.widget.ToastUtil;

import com.welvonor.secondstudy.business.set.edit.SSEditProfileActivity;

import app.ui.activity.ActivityResultHelper;

public class SignatureResultListener implements ActivityResultHelper.ActivityResultListener {
    public final SSEditProfileActivity activity;

    public SignatureResultListener(SSEditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        // Only request code 200 with RESULT_OK is handled, so other results, including a cancelled
        // edit, are ignored.
        if(requestCode==200 && responseCode==Activity.RESULT_OK){
            // The edited text arrives under the result_value extra.
            String sign = data.getStringExtra("result_value");

            // A signature equal to the stored one gets the success toast with no request and no
            // view change.
            if(sign.equals(activity.user.signature)){
                ToastUtil.showShortToast(activity.activity,"签名修改成功~");
                return;
            }

            activity.mTvSign.setText(sign);
            activity.subscriptions.add(RxUtils.subscribe3(
                    activity.requestHelper.updateSignature(sign),
                    new SignatureUpdateCallback(this, sign)
            ));
        }
    }
}
