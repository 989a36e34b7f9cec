/*
 * View contract for the login screen, adding a callback for when login completes.
 */
package app.login;

import app.mvp.view.BaseView;

public interface LoginView extends BaseView<LoginPresenter> {

    void onLoginSuccess();
}
