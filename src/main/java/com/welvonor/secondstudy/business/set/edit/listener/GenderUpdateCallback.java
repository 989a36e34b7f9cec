/*
 * Finishes a gender change. On success it stores the new value in the activity's user, toasts, and
 * saves the user. On showToast it resets the label.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import app.login.UserSessionManager;
import app.ui.widget.ToastUtil;

import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;

public class GenderUpdateCallback extends ResponseHandler<FZResponse> {
    public final GenderSelectListener parent;
    public final int gender;

    public GenderUpdateCallback(GenderSelectListener parent, int gender) {
        this.parent = parent;
        this.gender = gender;
    }

    @Override
    public void showToast(String s) {
        super.showToast(s);
        // user.sex still holds the old value here, because it changes only in onSuccess.
        parent.activity.setSexLabel(parent.activity.user.sex);
    }

    @Override
    public void onSuccess(FZResponse response) {
        super.onSuccess(response);
        // The model is set before updateUser, so the saved session user carries the new gender.
        parent.activity.user.sex = gender;
        ToastUtil.showShortToast(parent.activity.activity, "性别修改成功~");
        UserSessionManager.getInstance().updateUser(parent.activity.user);
    }
}
