/*
 * Keeps the current user for the process in a lazily created singleton, loading it from SSUser
 * storage on first access. Login observers feed new users in through updateUser and onUserLogin.
 * Logout and the expired-login dialog reset the session. Login status events go to the default
 * EventBus, with 0 after login and 1 after logout.
 */
package app.login;

import androidx.appcompat.app.AlertDialog;

import com.welvonor.secondstudy.SSApplication;
import com.welvonor.secondstudy.business.login.SSLoginActivity;
import com.welvonor.secondstudy.business.login.SSUser;
import com.welvonor.secondstudy.common.event.SSEventLoginStatus;

import app.audio.DubManager;
import org.greenrobot.eventbus.EventBus;
import sdk.init.Analytics;

/**
 * Manage user (id, session-token) info.
 */
public class UserSessionManager {

    /**
     * Cached current user; getUser loads it from storage while it is still null.
     */
    public SSUser user;

    /**
     * Created on the first getInstance call; the null check is not synchronized.
     */
    public static UserSessionManager instance;
    /**
     * Last built expired-login dialog, kept so that a dialog already showing is not stacked with a
     * second one.
     */
    public AlertDialog loginExpiredDialog;

    public static UserSessionManager getInstance() {

        if (instance == null) {
            instance = new UserSessionManager();
        }

        return instance;
    }

    /**
     * Returns whether the current user is a visitor; when show is true, a visitor is also sent to
     * the login screen. For example, show false with a visitor returns true and opens nothing.
     */
    public boolean checkLoginRequired(boolean show) {
        boolean visitor = getUser().isVisitor() ;
        if (show && visitor) {
            SSApplication.getInstance().mCurActivity.startActivity(
                    SSLoginActivity.createIntent(SSApplication.getInstance())
            );
        }
        return  visitor ;
    }

    public SSUser getUser() {

        if (user == null) {
            user = SSUser.getUser();
        }

        return user;
    }

    /**
     * Deletes the stored user and replaces it with an empty user whose id is 0, then posts status
     * 1 and reports the logout.
     */
    public void logout() {
        SSUser.delUser(this.user);
        this.user = new SSUser();
        this.user.id = 0 ;
        EventBus.getDefault().post(new SSEventLoginStatus(1));
        Analytics.onLogout();
    }

    /**
     * Builds the dialog for the current screen whenever it is not already up. Skips showing if it
     * is already up or the login screen is in front.
     */
    public void showLoginExpiredDialog() {
        if (loginExpiredDialog == null || !loginExpiredDialog.isShowing()) {
            loginExpiredDialog = new AlertDialog.Builder(SSApplication.getInstance().mCurActivity)
                    .setTitle("您的登录信息已经过期,\n请重新登录~")
                    .setNegativeButton("取消", new DismissLoginDialogListener(this))
                    .setPositiveButton("确定", new ExpiredLoginRedirectListener(this))
                    .create();
        }
        if (!loginExpiredDialog.isShowing()) {
            // This check comes after building, so a dialog may be created but not shown while the
            // login screen is in front.
            if (SSApplication.getInstance().mCurActivity instanceof SSLoginActivity) {
                return;
            }
            loginExpiredDialog.show();
        }
    }

    public boolean hasEvaluations() {
        // Reads the field directly rather than through getUser, and is true only for a count above
        // zero.
        return user.evalueNums > 0;
    }

    /**
     * Updates through getInstance rather than this, then posts status 0 and calls the dub check
     * with 1.
     */
    public void onUserLogin(SSUser user) {
        getInstance().updateUser(user);
        EventBus.getDefault().post(new SSEventLoginStatus(0));
        DubManager.getInstance().checkDub(1);
    }

    public void updateUser(SSUser user) {
        if (user != null) {
            // A stored non-visitor user with a different id is deleted from storage before being
            // replaced; visitor records are left alone.
            if(!this.user.isVisitor() && this.user.getId() != user.getId()) {
                SSUser.delUser(this.user);
            }
            // For example, a fetched profile with a null access_token takes both the access and
            // refresh tokens from the stored user.
            if(user.access_token == null){
                user.access_token = this.user.access_token;
                user.refresh_token = this.user.refresh_token;
            }
            this.user = user;
        }
        // Saves even when the argument is null, writing the existing user back.
        SSUser.saveUser(this.user);
    }
}
