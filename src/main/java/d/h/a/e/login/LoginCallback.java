/*
 * Reports one login attempt's outcome: a result, a failure with message and code, or cancellation.
 */
package d.h.a.e.login;

import com.fz.lib.loginshare.login.LoginResult;

public interface LoginCallback {
    void onSuccess(LoginResult result);
    void onFailure(String message, String code);
    void onCancel();
}
