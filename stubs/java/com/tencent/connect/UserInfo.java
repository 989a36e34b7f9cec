// Stand-in for the Tencent QQ open SDK (com.tencent.connect.UserInfo), which is not served here:
// without the SDK there is no user info to fetch, so the listener gets cancel.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class UserInfo {
    public final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        listener.onCancel();
    }
}
