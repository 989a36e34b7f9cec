/*
 * Ends the session when a settings request completes. Both overridden paths restore the content
 * view, log the user out and close the activity.
 */
package d.g.a.a.settings;

import com.welvonor.secondstudy.business.set.SSSetActivity;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;
import app.login.UserSessionManager;

public class ClearCacheCallback extends ResponseHandler {

    public final SSSetActivity activity;

    public ClearCacheCallback(SSSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showToast(String msg) {
        // This message path skips the base handling but does the same logout and finish as
        // onSuccess.
        activity.showContent();
        UserSessionManager.getInstance().logout();
        activity.finish();
    }

    @Override
    public void onSuccess(FZResponse fzResponse) {
        // The base success handling runs first. Then the screen is restored, the session is ended
        // and the activity is closed.
        super.onSuccess(fzResponse);
        activity.showContent();
        UserSessionManager.getInstance().logout();
        activity.finish();
    }
}
