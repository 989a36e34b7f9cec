/*
 * Implements LoginPlatform for Weibo on top of the Weibo SDK's single sign-on. init must run
 * first, with an Activity: it registers the app key and redirect URI with WbSdk and creates the
 * SsoHandler that login and onActivityResult use. login hands authorisation to a WeiboAuthListener
 * built from this instance and the callback. The static accessors let other code read and set the
 * token and reach the application context.
 */
package com.fz.lib.loginshare.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

import d.h.a.e.login.LoginCallback;
import d.h.a.e.login.LoginConfig;
import d.h.a.e.login.LoginPlatform;
import d.h.a.e.login.WeiboAuthListener;

/**
 * Weibo sign-in: the Weibo client authorises (WeiboAuthListener), then the user info is fetched
 * (WeiboUserInfoCallback).
 */
public class WeiboLogin implements LoginPlatform {

    public static final String TAG = "WeiboLogin";

    public Context appContext;
    public Activity activity;
    public SsoHandler ssoHandler;
    public Oauth2AccessToken accessToken;

    /**
     * Weibo user info answer (2/users/show.json).
     */
    public static class WeiboUserInfo {
        public String screen_name;
        public String profile_image_url;
        /**
         * "m" = male, "f" = female
         */
        public String gender;
    }

    @Override
    public void init(@NonNull Context context, @NonNull LoginConfig config) {
        // Any other kind of context throws IllegalArgumentException before anything is installed.
        if (context instanceof Activity) {
            activity = (Activity) context;
            appContext = context.getApplicationContext();
            WbSdk.install(appContext, new AuthInfo(appContext, config.weiboAppKey, config.weiboRedirectUri, "all"));
            ssoHandler = new SsoHandler(activity);
        } else {
            throw new IllegalArgumentException("WeiboLogin init need Activity");
        }
    }

    @Override
    public void login(@NonNull LoginCallback callback) {
        if (WbSdk.isWbInstall(appContext)) {
            ssoHandler.authorize(new WeiboAuthListener(this, callback));
        } else {
            // Fails at once, with an empty second argument, when the Weibo client is missing; no
            // authorisation starts.
            callback.onFailure("未安装微博", "");
        }
    }

    @Override
    public void detach() {
        // Only the Activity reference is dropped. appContext and ssoHandler stay, so
        // onActivityResult still forwards after detach.
        activity = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host Activity has to forward its results here for the single sign-on to finish.
        ssoHandler.authorizeCallBack(requestCode, resultCode, data);
    }

    /**
     * The static accessors take the instance as an explicit argument instead of working on this.
     */
    public static Oauth2AccessToken getAccessToken(WeiboLogin weiboLogin) {
        return weiboLogin.accessToken;
    }

    public static void setAccessToken(WeiboLogin weiboLogin, Oauth2AccessToken token) {
        weiboLogin.accessToken = token;
    }

    public static Context getContext(WeiboLogin weiboLogin) {
        return weiboLogin.appContext;
    }

    public static String getTag() {
        return TAG;
    }
}
