/*
 * View contract for the password login screen, adding a callback for when login completes.
 */
package app.login;

import app.mvp.view.BaseView;

public interface PasswordLoginView extends BaseView<PasswordLoginPresenter> {

    void onLoginSuccess();
}
