/*
 * Handles the mobile-code login response: on success it stores the returned user in the session
 * and asks the presenter to fetch full user info. When a toast is shown, the view's content is
 * restored as well.
 */
package app.login;

import com.welvonor.secondstudy.business.login.SSUser;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;

public class MobileLoginObserver extends ResponseHandler<FZResponse<SSUser>> {

    public final LoginPresenterImpl presenter;

    public MobileLoginObserver(LoginPresenterImpl presenter) {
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
        // updateUser keeps the stored tokens if the response has no access token; the login event
        // is posted later, in the user-info step.
        UserSessionManager.getInstance().updateUser(response.data);
        presenter.fetchUserInfo();
    }
}
