/*
 * Handles the server reply to the avatar update request. Either outcome restores the activity
 * content, which ends the wait dialog shown when the photo was picked.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import app.net.api.support.ResponseHandler;
import app.ui.widget.ToastUtil;

import com.fz.lib.net.bean.FZResponse;

public class AvatarUploadResponseHandler extends ResponseHandler<FZResponse> {
    public final AvatarUploadListener listener;

    public AvatarUploadResponseHandler(AvatarUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public void showToast(String s) {
        ToastUtil.showShortToast(listener.listener.activity.activity,
                "头像更新失败,请重新尝试~");
        listener.listener.activity.showContent();
    }

    @Override
    public void onSuccess(FZResponse response) {
        // The base handling runs first, then the success toast and content restore.
        super.onSuccess(response);
        ToastUtil.showShortToast(listener.listener.activity.activity, "头像更新成功~");
        listener.listener.activity.showContent();
    }

}
