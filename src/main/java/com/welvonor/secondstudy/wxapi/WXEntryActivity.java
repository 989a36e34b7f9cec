/*
 * Receives WeChat SDK results that arrive as intents. Both onCreate and onNewIntent pass the
 * intent to handle, where the SDK parses it and calls back onReq or onResp on this activity.
 * onResp turns the response into a broadcast and closes the screen, and any intent the SDK does
 * not recognise closes it as well.
 */
package com.welvonor.secondstudy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import d.h.a.e.login.LoginManager;

/**
 * WeChat SDK callback screen: hands the answer of a WeChat login or share to the receivers
 * registered on "action_wechat" (code 1 ok / 2 cancel / other fail, msg, wechat_code) and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object must exist before handle runs, because handle passes every intent through
        // it; the app id comes from the LoginManager configuration.
        api = WXAPIFactory.createWXAPI(this, LoginManager.getInstance().getConfig().wechatAppId, true);
        handle(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the new one rather than the
        // launching intent.
        setIntent(intent);
        handle(intent);
    }

    public void handle(Intent intent) {
        // handleIntent returns false when the intent carries no SDK message; the activity then
        // closes without broadcasting anything.
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Intent result = new Intent("action_wechat");
        // Limiting the broadcast to this package means only receivers inside this app get the
        // login code or error.
        result.setPackage(getPackageName());
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result.putExtra("code", 1);
                // Only a login (SendAuth) response carries a code; a successful share sends code 1
                // without any wechat_code extra.
                if (resp instanceof SendAuth.Resp) {
                    result.putExtra("wechat_code", ((SendAuth.Resp) resp).code);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result.putExtra("code", 2);
                break;
            default:
                result.putExtra("code", 3);
                result.putExtra("msg", resp.errStr);
                break;
        }
        sendBroadcast(result);
        finish();
    }
}
