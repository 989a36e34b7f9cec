/*
 * Receives the outcome of the avatar upload. Start and progress are ignored. Failure and cancel
 * both restore the activity's content view, and failure also toasts a retry message. Success
 * passes the returned string to updateAvatar, whose reply goes to AvatarUploadResponseHandler.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import app.audio.DubManager;
import app.net.api.support.RxUtils;
import app.ui.widget.ToastUtil;
import app.upload.UploadListener;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public class AvatarUploadListener implements UploadListener{
    public final AvatarPickListener listener;

    public AvatarUploadListener(AvatarPickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int i) {

    }

    @Override
    public void onFailure(ResponseInfo responseInfo) {
        // Only status code -5 triggers refreshEvalueCount before the usual failure handling.
        if(responseInfo.statusCode == -5) DubManager.getInstance().refreshEvalueCount();
        listener.activity.showContent();
        ToastUtil.showShortToast(listener.activity.activity, "头像更新失败,请重新尝试!");
    }

    @Override
    public void onCancel() {
        listener.activity.showContent();
    }

    @Override
    public void onSuccess(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
        // The request's subscription is kept in the activity's subscriptions collection, next to
        // the other profile updates.
        listener.activity.subscriptions.add(RxUtils.subscribe3(
                listener.activity.requestHelper.updateAvatar(s),
                new AvatarUploadResponseHandler(this)
        ));
    }
}
