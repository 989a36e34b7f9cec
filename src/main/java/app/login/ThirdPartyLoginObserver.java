/*
 * Handles the third-party login response: on success it stores the returned user in the session
 * and asks the presenter for full user info. Toasts also restore the view's content.
 */
package app.login;

import com.welvonor.secondstudy.business.login.SSUser;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;

public class ThirdPartyLoginObserver extends ResponseHandler<FZResponse<SSUser>> {


    public  final LoginPresenterImpl presenter ;

    public ThirdPartyLoginObserver(LoginPresenterImpl presenter){
        this.presenter = presenter ;
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
        presenter.view.showContent();
    }

    @Override
    public void onSuccess(FZResponse<SSUser> response) {
        super.onSuccess(response);
        // The presenter still holds thirdPartyParams at this point, which the user-info step uses
        // to report the login source.
        UserSessionManager.getInstance().updateUser(response.data);
        presenter.fetchUserInfo();
    }
}
