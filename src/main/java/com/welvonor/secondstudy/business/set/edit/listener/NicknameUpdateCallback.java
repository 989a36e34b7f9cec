/*
 * Completes a nickname change. Success writes the name into the activity's user, saves it through
 * UserSessionManager, and toasts.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import app.login.UserSessionManager;
import app.net.api.support.ResponseHandler;
import app.ui.widget.ToastUtil;

import com.fz.lib.net.bean.FZResponse;

public class NicknameUpdateCallback extends ResponseHandler<FZResponse> {
    public final NicknameResultListener parent;
    public final String nickname;

    public NicknameUpdateCallback(NicknameResultListener parent, String nickname) {
        this.parent = parent;
        this.nickname = nickname;
    }

    @Override
    public void showToast(String s) {
        // Replaces the base toast with a fixed failure text without calling super, so the server's
        // message s is not shown.
        ToastUtil.showShortToast(parent.activity.activity, "昵称修改失败,请重新尝试~");
    }

    @Override
    public void onSuccess(FZResponse response) {
        // The base handling runs before the local user and session are updated.
        super.onSuccess(response);
        parent.activity.user.nickname = nickname;
        UserSessionManager.getInstance().updateUser(parent.activity.user);
        ToastUtil.showShortToast(parent.activity.activity, "昵称修改成功~");
    }

}
