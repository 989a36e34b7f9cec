/*
 * Receives the user once it has loaded by id.
 */
package d.g.a.a.personalhome;

import com.welvonor.secondstudy.business.login.SSUser;

import app.mvp.view.BaseView;

public interface PersonalHomeView extends BaseView<PersonalHomeState> {

    void setUser(SSUser data);
}
