/*
 * Final step of password login: once user info arrives it restores the view, records the user as
 * logged in, reports the login to analytics and tells the view that login succeeded.
 */
package app.login;

import com.welvonor.secondstudy.business.login.SSUser;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;
import sdk.init.Analytics;

public class PasswordUserInfoObserver extends ResponseHandler<FZResponse<SSUser>> {

    public final PasswordLoginPresenterImpl presenter;

    public PasswordUserInfoObserver(PasswordLoginPresenterImpl presenter) {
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
        // hears of success.
        UserSessionManager.getInstance().onUserLogin(response.data);
        // Password logins always report the fixed "qupeiyin" source, unlike the mobile and
        // third-party flow, which picks one.
        Analytics.onLogin("qupeiyin", String.valueOf(response.data.id));

        presenter.view.onLoginSuccess();
    }
}
