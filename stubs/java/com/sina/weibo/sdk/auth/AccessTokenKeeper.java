// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk.auth.AccessTokenKeeper), which is not served here:
// keeps the token in shared preferences as the SDK does.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AccessTokenKeeper {

    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        if (context == null || token == null) {
            return;
        }
        context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_PRIVATE).edit()
                .putString("uid", token.getUid())
                .putString("access_token", token.getToken())
                .putLong("expires_in", token.expiresTime)
                .apply();
    }
}
