/*
 * Handles the QQ SDK's authorization reply: it reads the token fields from the JSON, stores them
 * on the platform's Tencent instance, starts a LoginResult with type 1, and hands it to a
 * QqUserInfoListener that fetches the profile and reports to the caller. Errors and cancellation
 * go straight to the caller's callback.
 */
package d.h.a.e.login;

import com.fz.lib.loginshare.login.LoginResult;
import image.log.DiskCacheLogger;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class QqAuthListener implements IUiListener {

    public final LoginCallback callback;
    public final QqLogin qqLogin;

    public QqAuthListener(QqLogin qqLogin, LoginCallback callback) {
        this.qqLogin = qqLogin;
        this.callback = callback;
    }

    @Override
    public void onComplete(Object token) {
        // A missing key throws JSONException, which is logged and reported as a failure with an
        // empty code.
        try {
            String expiresIn = ((JSONObject) token).getString("expires_in");
            String accessToken = ((JSONObject) token).getString("access_token");
            String openId = ((JSONObject) token).getString("openid");
            // Storing the token and openid first lets getQQToken and the UserInfo request below
            // use this session.
            QqLogin.getTencent(qqLogin).setAccessToken(accessToken, expiresIn);
            QqLogin.getTencent(qqLogin).setOpenId(openId);
            QQToken qqToken = QqLogin.getTencent(qqLogin).getQQToken();
            // This URL is only kept in the result's userInfoUrl; the profile itself is fetched by
            // UserInfo below.
            String getInfoUrl = "https://graph.qq.com/user/get_user_info?" +
                    "oauth_consumer_key=" + qqToken.getAppId() +
                    "&access_token=" + accessToken + "&openid=" + openId + "&format=json";
            LoginResult result = new LoginResult();
            result.loginType = 1;
            result.accessToken = accessToken;
            result.openId = openId;
            result.userInfoUrl = getInfoUrl;
            UserInfo info = new UserInfo(QqLogin.getAppContext(qqLogin), qqToken);
            IUiListener listener = new QqUserInfoListener(this, result);
            info.getUserInfo(listener);
        } catch (JSONException e) {
            DiskCacheLogger.logTaggedInfo(QqLogin.getTag(), e.getMessage());
            callback.onFailure("token json parse fail", "");
        }
    }

    @Override
    public void onError(UiError e) {
        // The SDK's numeric error code is passed on as text.
        callback.onFailure(e.errorMessage, String.valueOf(e.errorCode));
    }

    @Override
    public void onCancel() {
        callback.onCancel();
    }
}
