/*
 * Receives the result of the nickname editing screen, shows a changed name at once, and sends it
 * to the server. NicknameUpdateCallback then commits the name to the session user.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import android.app.Activity;
import android.content.Intent;

import app.net.api.support.RxUtils;
import app.ui.widget.ToastUtil;

import com.welvonor.secondstudy.business.set.edit.SSEditProfileActivity;

import app.ui.activity.ActivityResultHelper;

public class NicknameResultListener implements ActivityResultHelper.ActivityResultListener {
    public final SSEditProfileActivity activity;

    public NicknameResultListener(SSEditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        // Only request code 100 with RESULT_OK is handled, so other results, including a cancelled
        // edit, are ignored.
        if(requestCode==100 && responseCode==Activity.RESULT_OK){
            // The edited text arrives under the result_value extra.
            String name = data.getStringExtra("result_value");
            // A name equal to the stored one gets the success toast with no request and no view
            // change.
            if(name.equals(activity.user.nickname)){
                ToastUtil.showShortToast(activity.activity,"昵称修改成功~");
                return;
            }

            //更新名字
            activity.mTvName.setText(name);

            //上传昵称
            activity.subscriptions.add(RxUtils.subscribe3(
                    activity.requestHelper.updateNickname(name),
                    new NicknameUpdateCallback(this, name)
            ));
        }
    }
}
