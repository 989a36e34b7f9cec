/*
 * Login presenter that sends each request through the repository and hands the response to its own
 * observer class. Successful login observers call back into fetchUserInfo, whose observer
 * completes the login. Every subscription is added to the inherited subscriptions set.
 * thirdPartyParams records how the current login started, and the user-info observer reads it to
 * choose the login source it reports.
 */
package app.login;

import com.welvonor.secondstudy.business.login.SSThirdParamas;

import app.mvp.presenter.BasePresenter;
import app.net.api.support.RxUtils;

public class LoginPresenterImpl extends BasePresenter implements LoginPresenter {

    public LoginView view;
    public LoginRepository repository;

    public SSThirdParamas thirdPartyParams ;

    public LoginPresenterImpl(LoginView view) {
        this.view = view;
        // Registers itself on the view so the view can call back into this presenter.
        this.view.setPresenter(this);
        repository = new LoginRepository();

    }

    @Override
    public void requestSmsCode(String mobile) {
        subscriptions.add(RxUtils.subscribe3(
                repository.requestSmsCode(mobile) , new SmsCodeObserver(this)
        ));
    }


    @Override
    public void loginByMobileCode(String mobile, String code) {
        // Cleared so that a mobile login is not reported with the type of an earlier third-party
        // attempt.
        thirdPartyParams = null ;
        subscriptions.add(RxUtils.subscribe3(
                repository.mobileLogin(mobile , code) , new MobileLoginObserver(this)
        ));
    }

    @Override
    public void loginByThirdParty(SSThirdParamas sSThirdParamas) {
        // Stored before the request so it is already in place when the user-info step runs after a
        // successful login.
        this.thirdPartyParams = sSThirdParamas ;
        subscriptions.add(RxUtils.subscribe3(
                repository.thirdPartyLogin(sSThirdParamas) , new ThirdPartyLoginObserver(this)
        ));
    }

    public void fetchUserInfo() {
        subscriptions.add(RxUtils.subscribe3(
                repository.getUser() , new UserInfoObserver(this)
        ));
    }
}
