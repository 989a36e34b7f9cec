/*
 * The view reads the presenter only through this interface: the requested user id and the loaded
 * user.
 */
package d.g.a.a.personalhome;

import com.welvonor.secondstudy.business.login.SSUser;

import app.ui.mvp.Detachable;

public interface PersonalHomeState extends Detachable {

    /**
     * 获取userId
     */
    int getUserId();

    /**
     * 获取user
     */
    SSUser getUser();
}
