/*
 * Final step of mobile and third-party login: after user info arrives it restores the view,
 * records the login in the session, reports the source to analytics and notifies the view.
 */
package app.login;

import com.welvonor.secondstudy.business.login.SSUser;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;
import sdk.init.Analytics;

public class UserInfoObserver extends ResponseHandler<FZResponse<SSUser>> {

    public final LoginPresenterImpl presenter;

    public UserInfoObserver(LoginPresenterImpl presenter) {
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
        presenter.view.showContent();
        // onUserLogin saves the user, posts login status 0 and runs the dub check before the view
        // is told of success.
        UserSessionManager.getInstance().onUserLogin(response.data);
        // Report the login source: third-party type or mobile
        if (presenter.thirdPartyParams != null) {
            // A third-party type of 1 reports "qq", and any other type reports "wx"; a null
            // thirdPartyParams, set by loginByMobileCode, reports "mobile".
            Analytics.onLogin(presenter.thirdPartyParams.type == 1 ? "qq" : "wx", String.valueOf(response.data.id));
        } else {
            Analytics.onLogin("mobile", String.valueOf(response.data.id));
        }

        presenter.view.onLoginSuccess();
    }
}
