/*
 * Dialog button handler that logs the user out of the session manager, whichever dialog or button
 * fired it.
 */
package app.login;

import android.content.DialogInterface;

public class DismissLoginDialogListener implements DialogInterface.OnClickListener {

    public final UserSessionManager sessionManager;

    public DismissLoginDialogListener(UserSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        sessionManager.logout();
    }

}
