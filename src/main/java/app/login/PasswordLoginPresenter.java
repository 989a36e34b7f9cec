/*
 * Presenter contract for the password login screen, offering a single account-and-password login
 * call.
 */
package app.login;

import app.ui.mvp.Detachable;

public interface PasswordLoginPresenter extends Detachable {
    void loginByPassword(String account , String password);
}
