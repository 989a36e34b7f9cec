package app.login;

import app.mvp.view.EmptyView;

/**
 * Presenter contract for account-and-password login.
 */
public interface PasswordLoginPresenter extends EmptyView {
    void loginByPassword(String account , String password);
}
