// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk.auth.WbAuthListener), which is not served here.
package com.sina.weibo.sdk.auth;

public interface WbAuthListener {
    void onSuccess(Oauth2AccessToken token);

    void cancel();

    void onFailure(WbConnectErrorMessage errorMessage);
}
