/*
 * Handles the WeChat token exchange response: it copies the access token and openid into the
 * shared LoginResult with type 2, builds the profile URL, and queues the profile request with a
 * WechatUserInfoCallback chained to this object. An empty body or a network failure ends the flow
 * as a failure on the platform's stored callback.
 */
package d.h.a.e.login;

import androidx.annotation.NonNull;

import com.fz.lib.loginshare.login.LoginResult;
import com.fz.lib.loginshare.login.WechatAuthInfo;
import d.h.a.e.network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WechatAuthCallback implements Callback<WechatAuthInfo> {

    public final WechatLogin wechatLogin;
    public final LoginResult result;

    public WechatAuthCallback(WechatLogin wechatLogin, LoginResult result) {
        this.wechatLogin = wechatLogin;
        this.result = result;
    }

    @Override
    public void onResponse(@NonNull Call<WechatAuthInfo> call, @NonNull Response<WechatAuthInfo> response) {
        WechatAuthInfo info = response.body();
        if (info != null) {
            result.loginType = 2;
            result.accessToken = info.access_token;
            result.openId = info.openid;
            // The same URL is both saved in the result and requested next.
            String userInfoUrl = "https://api.weixin.qq.com/sns/userinfo?qupeiyin=1&access_token="
                    + info.access_token + "&openid=" + info.openid;
            result.userInfoUrl = userInfoUrl;
            ApiClient.getInstance().createLoginApi().getWechatUserInfo(userInfoUrl).enqueue(new WechatUserInfoCallback(this));
        } else {
            WechatLogin.getCallback(wechatLogin).onFailure("WechatAuthInfo is null", "");
        }
    }

    @Override
    public void onFailure(@NonNull Call<WechatAuthInfo> call, @NonNull Throwable t) {
        // Network errors carry no code, so an empty string is passed.
        WechatLogin.getCallback(wechatLogin).onFailure(t.getMessage(), "");
    }
}
