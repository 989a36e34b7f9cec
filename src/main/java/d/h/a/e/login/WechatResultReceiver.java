/*
 * Receives the WeChat result broadcast and routes it by its integer "code" extra: 1 hands the
 * "wechat_code" extra to the platform for token exchange, 2 reports cancellation, and any other
 * code reports failure with the "msg" extra. A missing code extra defaults to 3, which falls into
 * the failure branch.
 */
package d.h.a.e.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import image.log.DiskCacheLogger;

public class WechatResultReceiver extends BroadcastReceiver {

    public final WechatLogin wechatLogin;

    public WechatResultReceiver(WechatLogin wechatLogin) {
        this.wechatLogin = wechatLogin;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 1 = success, 2 = cancelled, anything else = failure
        int code = intent.getIntExtra("code", 3);
        String msg = intent.getStringExtra("msg");
        // If login has not stored a callback yet, the broadcast is only logged.
        if (WechatLogin.getCallback(wechatLogin) != null) {
            switch (code) {
                case 1:
                    WechatLogin.handleWechatCode(wechatLogin, intent.getStringExtra("wechat_code"));
                    break;
                case 2:
                    WechatLogin.getCallback(wechatLogin).onCancel();
                    break;
                default:
                    WechatLogin.getCallback(wechatLogin).onFailure(msg, "");
                    break;
            }
        } else {
            DiskCacheLogger.logTaggedInfo(WechatLogin.getTag(), "LoginCallback is null");
        }
    }
}
