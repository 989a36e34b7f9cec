// Stand-in for the Tencent QQ open SDK (com.tencent.connect.auth.QQToken), which is not served here.
package com.tencent.connect.auth;

public class QQToken {
    public final String appId;
    public String accessToken;
    public String openId;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
