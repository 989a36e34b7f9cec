/*
 * Presenter contract for the login screen, covering SMS code requests, mobile-plus-code login and
 * third-party login, with detach support inherited.
 */
package app.login;

import com.welvonor.secondstudy.business.login.SSThirdParamas;

import app.ui.mvp.Detachable;

public interface LoginPresenter extends Detachable {
    void loginByMobileCode(String mobile, String code);

    void loginByThirdParty(SSThirdParamas sSThirdParamas);

    void requestSmsCode(String mobile);
}
