/*
 * Handles the password login response: on success it stores the returned user in the session and
 * has the presenter fetch full user info. Any toast shown also restores the view's content.
 */
package app.login;

import com.welvonor.secondstudy.business.login.SSUser;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;

public class PasswordLoginObserver extends ResponseHandler<FZResponse<SSUser>> {

    public final PasswordLoginPresenterImpl presenter;

    public PasswordLoginObserver(PasswordLoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
        presenter.view.showContent();
    }

    @Override
    public void onSuccess(FZResponse<SSUser> response) {
        super.onSuccess(response);
        // The login status event is not posted here; PasswordUserInfoObserver does that once user
        // info arrives.
        UserSessionManager.getInstance().updateUser(response.data);
        presenter.fetchUserInfo();
    }

}
