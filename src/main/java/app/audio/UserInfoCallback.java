/*
 * Handles a user-profile response for DubManager.refreshEvalueCount. It replaces the session user
 * with the returned data and posts SSEventRefreshUserInfoSuc on the default EventBus so
 * subscribers can reload; error messages are ignored.
 */
package app.audio;

import com.welvonor.secondstudy.business.login.SSUser;
import com.welvonor.secondstudy.common.event.SSEventRefreshUserInfoSuc;
import com.fz.lib.net.bean.FZResponse;

import app.login.UserSessionManager;
import app.net.api.support.ResponseHandler;

public class UserInfoCallback extends ResponseHandler<FZResponse<SSUser>> {
    public final DubManager presenter;

    public UserInfoCallback(DubManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(FZResponse<SSUser> response) {
        super.onSuccess(response);
        UserSessionManager.getInstance().updateUser(response.data);
        org.greenrobot.eventbus.EventBus.getDefault().post(new SSEventRefreshUserInfoSuc());
    }

    @Override
    public void showToast(String message) {

    }
}
