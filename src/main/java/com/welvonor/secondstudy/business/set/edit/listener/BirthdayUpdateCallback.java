/*
 * Completes a birthday change once the server accepts it: it copies the sent value into the
 * activity's user, saves that user through UserSessionManager and toasts success.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import app.login.UserSessionManager;
import app.net.api.support.ResponseHandler;
import app.ui.widget.ToastUtil;

import com.fz.lib.net.bean.FZResponse;

public class BirthdayUpdateCallback extends ResponseHandler<FZResponse> {
    public final BirthdayPickListener parent;
    public final String birthday;

    public BirthdayUpdateCallback(BirthdayPickListener parent, String birthday) {
        this.parent = parent;
        this.birthday = birthday;
    }

    @Override
    public void showToast(String s) {
        // Defers to the base handler's toast, with no local rollback.
        super.showToast(s);
    }

    @Override
    public void onSuccess(FZResponse response) {
        super.onSuccess(response);
        // The local user changes only here, after success, so a failed request leaves it holding
        // the old date.
        parent.activity.user.birthday = birthday;
        UserSessionManager.getInstance().updateUser(parent.activity.user);
        ToastUtil.showShortToast(parent.activity.activity, "生日修改成功~");
    }
}
