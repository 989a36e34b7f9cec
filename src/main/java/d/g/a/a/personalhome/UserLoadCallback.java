/*
 * Handles the single-user load for PersonalHomePresenter. On success it pushes the user to the
 * view and keeps it on the presenter.
 */
package d.g.a.a.personalhome;

import com.welvonor.secondstudy.business.login.SSUser;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;

public class UserLoadCallback extends ResponseHandler<FZResponse<SSUser>> {

    public final PersonalHomePresenter presenter;

    public UserLoadCallback(PersonalHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String msg) {
        // On this path the loading indicator is hidden and nothing else changes, so getUser keeps
        // returning its previous value.
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(FZResponse<SSUser> userFZResponse) {
        // The view is updated before the field is set, so getUser inside setUser still returns the
        // old user.
        presenter.view.setUser(userFZResponse.data);
        presenter.user = userFZResponse.data;
    }
}
