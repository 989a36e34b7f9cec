/*
 * Declares GET calls whose full URL is supplied per request: the WeChat token exchange, the WeChat
 * profile and the Weibo profile, each parsed by Gson into its model.
 */
package d.h.a.e.network;

import com.fz.lib.loginshare.login.WechatAuthInfo;
import com.fz.lib.loginshare.login.WechatUserInfo;
import com.fz.lib.loginshare.login.WeiboLogin;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LoginApi {
    @GET
    Call<WechatAuthInfo> getWechatAuthInfo(@Url String url);

    @GET
    Call<WechatUserInfo> getWechatUserInfo(@Url String url);

    @GET
    Call<WeiboLogin.WeiboUserInfo> getWeiboUserInfo(@Url String url);
}
