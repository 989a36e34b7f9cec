/*
 * Password login presenter. Its login request is handled by PasswordLoginObserver, which calls
 * fetchUserInfo on success. That result then goes to PasswordUserInfoObserver. Both subscriptions
 * go into the inherited subscriptions set.
 */
package app.login;

import app.mvp.presenter.BasePresenter;
import app.net.api.support.RxUtils;

public class PasswordLoginPresenterImpl extends BasePresenter implements PasswordLoginPresenter {

    public PasswordLoginView view;
    public LoginRepository repository = new LoginRepository();


    public PasswordLoginPresenterImpl(PasswordLoginView view) {
        this.view = view;
        // Registers itself on the view before any request can be made.
        this.view.setPresenter(this);
    }

    @Override
    public void loginByPassword(String account, String password) {
        subscriptions.add(RxUtils.subscribe3(
                repository.passwordLogin(account , password) , new PasswordLoginObserver(this)
        ));
    }

    public void fetchUserInfo() {
        subscriptions.add(RxUtils.subscribe3(
                repository.getUser() , new PasswordUserInfoObserver(this)
        ));
    }

}
