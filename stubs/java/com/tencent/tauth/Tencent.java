// Stand-in for the Tencent QQ open SDK (com.tencent.tauth.Tencent), which is not served here.
// isQQInstalled asks the package manager for the QQ client; without the SDK no sign-in or share can run,
// so login and share report cancel to the listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

public class Tencent {

    public static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public final QQToken qqToken;

    private Tencent(String appId) {
        qqToken = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * No SDK activity ever answers, so there is never a result to hand on.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onCancel();
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onCancel();
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onCancel();
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        qqToken.accessToken = accessToken;
    }

    public void setOpenId(String openId) {
        qqToken.openId = openId;
    }

    public QQToken getQQToken() {
        return qqToken;
    }

    public void releaseResource() {
    }
}
