/*
 * Handles the SMS code request: on success it shows the sent message on the view. Its toast
 * override is empty, so toasts the base handler routes through it are dropped.
 */
package app.login;

import com.welvonor.secondstudy.business.login.SSCode;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;

public class SmsCodeObserver extends ResponseHandler<FZResponse<SSCode>> {

    public final LoginPresenterImpl presenter;


    public SmsCodeObserver(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showToast(String message) {
    }


    @Override
    public void onSuccess(FZResponse<SSCode> response) {
        super.onSuccess(response);
        presenter.view.showToast("验证码已发送，请注意查收!");
    }

}
