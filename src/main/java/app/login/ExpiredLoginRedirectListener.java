/*
 * Dialog button handler that logs the user out and then opens the login screen from the
 * application's current activity.
 */
package app.login;

import android.content.DialogInterface;

import com.welvonor.secondstudy.SSApplication;
import com.welvonor.secondstudy.business.login.SSLoginActivity;

public class ExpiredLoginRedirectListener implements DialogInterface.OnClickListener {

    public final UserSessionManager sessionManager;

    public ExpiredLoginRedirectListener(UserSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Logout runs first, so the login screen starts with the session reset to an empty user
        // with id 0.
        sessionManager.logout();
        SSApplication.getInstance().mCurActivity.startActivity(
                SSLoginActivity.createIntent(SSApplication.getInstance())
        );
    }

}
