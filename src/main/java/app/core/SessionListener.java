/*
 * Network-layer callback for unauthorized responses. Each call opens the login-expired dialog
 * through UserSessionManager.
 */
package app.core;

import com.welvonor.secondstudy.SSApplication;

import app.login.UserSessionManager;
import app.net.api2.NetManager;

public class SessionListener implements NetManager.UnauthorizedListener {

    public final SSApplication app;

    public SessionListener(SSApplication app) {
        this.app = app;
    }

    @Override
    public void onUnauthorized() {
        UserSessionManager.getInstance().showLoginExpiredDialog();
    }
}
