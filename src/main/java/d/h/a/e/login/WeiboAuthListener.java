/*
 * Handles the Weibo SDK's authorization reply: it stores the token on the platform, saves it with
 * AccessTokenKeeper when the session is valid, puts the uid and token into a new LoginResult, and
 * queues the profile request whose WeiboUserInfoCallback finishes the flow. Invalid tokens, SDK
 * errors and cancellation go straight to the caller's callback.
 */
package d.h.a.e.login;

import com.fz.lib.loginshare.login.LoginResult;
import com.fz.lib.loginshare.login.WeiboLogin;
import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import d.h.a.e.network.ApiClient;

public class WeiboAuthListener implements WbAuthListener {

    public final WeiboLogin weiboLogin;
    public final LoginCallback callback;

    public WeiboAuthListener(WeiboLogin weiboLogin, LoginCallback callback) {
        this.weiboLogin = weiboLogin;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Oauth2AccessToken token) {
        WeiboLogin.setAccessToken(weiboLogin, token);
        // An invalid session stops here, before anything is saved or requested.
        if (WeiboLogin.getAccessToken(weiboLogin).isSessionValid()) {
            AccessTokenKeeper.writeAccessToken(WeiboLogin.getContext(weiboLogin), WeiboLogin.getAccessToken(weiboLogin));
            String uid = WeiboLogin.getAccessToken(weiboLogin).getUid();
            String accessToken = WeiboLogin.getAccessToken(weiboLogin).getToken();
            String getInfoUrl0 = "https://api.weibo.com/2/users/show.json?uid="
                    + uid + "&access_token=" + accessToken;
            LoginResult result = new LoginResult();
            // The saved userInfoUrl and the requested URL carry the same two parameters in
            // opposite order.
            result.userInfoUrl = getInfoUrl0;
            result.openId = uid;
            result.accessToken = accessToken;
            String getInfoUrl = "https://api.weibo.com/2/users/show.json?access_token="
                    + accessToken + "&uid=" + uid;
            ApiClient.getInstance().createLoginApi().getWeiboUserInfo(getInfoUrl).enqueue(new WeiboUserInfoCallback(this, result));
        } else {
            callback.onFailure("token invalid", "");
        }
    }

    @Override
    public void cancel() {
        callback.onCancel();
    }

    @Override
    public void onFailure(WbConnectErrorMessage errorMessage) {
        // The SDK supplies both the message and the code as text.
        callback.onFailure(errorMessage.getErrorMessage(), errorMessage.getErrorCode());
    }
}
