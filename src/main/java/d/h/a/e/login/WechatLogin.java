/*
 * Runs WeChat login in two steps joined by a broadcast. init creates the WeChat API object and
 * registers a WechatResultReceiver for "action_wechat" on the application context; login stores
 * the callback and sends an auth request to the WeChat app. When the receiver later gets an
 * authorization code, requestAccessToken exchanges it through ApiClient and WechatAuthCallback
 * continues the chain, with every stage reading the stored callback through getCallback.
 */
package d.h.a.e.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import androidx.annotation.NonNull;

import com.fz.lib.loginshare.login.LoginResult;
import image.util.StringIds;
import d.h.a.e.network.ApiClient;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatLogin implements LoginPlatform {

    public IWXAPI wxApi;
    public Context appContext;
    public BroadcastReceiver receiver;
    public LoginConfig config;
    public LoginCallback callback;

    @Override
    public void detach() {
        wxApi.detach();
        // detach must follow init, since unregistering a receiver that was never registered
        // throws.
        appContext.unregisterReceiver(receiver);
    }

    /**
     * WeChat's answer arrives through the broadcast receiver, so activity results need no handling
     * here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void init(@NonNull Context context, @NonNull LoginConfig config) {
        appContext = context.getApplicationContext();
        this.config = config;
        wxApi = WXAPIFactory.createWXAPI(appContext, config.wechatAppId, true);
        receiver = new WechatResultReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_wechat");
        // Only this app's own broadcasts reach the receiver where the system can tell them apart.
        if (Build.VERSION.SDK_INT >= 33) {
            appContext.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            appContext.registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    public void login(@NonNull LoginCallback callback) {
        // The callback is stored before the install check so the receiver and network callbacks
        // can find it later.
        this.callback = callback;
        if (wxApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state is the current time in milliseconds as decimal text.
            req.state = String.valueOf(System.currentTimeMillis());
            wxApi.sendReq(req);
        } else {
            callback.onFailure(appContext.getString(StringIds.lib_loginshare_wechat_not_install), "");
        }
    }

    public static LoginCallback getCallback(WechatLogin wechatLogin) {
        return wechatLogin.callback;
    }

    public static void handleWechatCode(WechatLogin wechatLogin, String code) {
        wechatLogin.requestAccessToken(code);
    }

    public static String getTag() {
        return TAG;
    }

    public static final String TAG = "m";

    public final void requestAccessToken(String wechatCode) {
        LoginResult result = new LoginResult();
        // The app secret travels in this URL; HttpLogger masks its value when the request is
        // logged.
        String getAuthUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?qupeiyin=1&appid="
                + config.wechatAppId + "&secret=" + config.wechatSecret + "&code="
                + wechatCode + "&grant_type=authorization_code";
        ApiClient.getInstance().createLoginApi().getWechatAuthInfo(getAuthUrl).enqueue(new WechatAuthCallback(this, result));
    }
}
