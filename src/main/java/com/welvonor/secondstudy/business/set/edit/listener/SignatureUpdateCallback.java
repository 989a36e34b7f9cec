/*
 * Completes a signature change. Success writes the text into the activity's user, saves it through
 * UserSessionManager, and toasts.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import app.login.UserSessionManager;
import app.net.api.support.ResponseHandler;
import app.ui.widget.ToastUtil;

import com.fz.lib.net.bean.FZResponse;

public class SignatureUpdateCallback extends ResponseHandler<FZResponse> {
    public final SignatureResultListener parent;
    public final String signature;

    public SignatureUpdateCallback(SignatureResultListener parent, String signature) {
        this.parent = parent;
        this.signature = signature;
    }

    @Override
    public void showToast(String s) {
        // Replaces the base toast with a fixed failure text without calling super, so the server's
        // message s is not shown.
        ToastUtil.showShortToast(parent.activity.activity, "签名修改失败,请重新尝试~");
    }

    @Override
    public void onSuccess(FZResponse response) {
        // The base handling runs before the local user and session are updated.
        super.onSuccess(response);
        parent.activity.user.signature = signature;
        UserSessionManager.getInstance().updateUser(parent.activity.user);
        ToastUtil.showShortToast(parent.activity.activity, "签名修改成功~");
    }

}
