/*
 * Finishes WeChat login by copying nickname, avatar and sex from the profile response into the
 * result held by the parent WechatAuthCallback, then reporting success. An empty body or a network
 * failure also reports success, with only the token fields filled.
 */
package d.h.a.e.login;

import androidx.annotation.NonNull;

import com.fz.lib.loginshare.login.WechatUserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WechatUserInfoCallback implements Callback<WechatUserInfo> {

    public final WechatAuthCallback parent;

    public WechatUserInfoCallback(WechatAuthCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(@NonNull Call<WechatUserInfo> call, @NonNull Response<WechatUserInfo> response) {
        WechatUserInfo wechatUserInfo = response.body();
        if (wechatUserInfo != null) {
            parent.result.nickname = wechatUserInfo.nickname;
            parent.result.avatarUrl = wechatUserInfo.headimgurl;
            // The sex value is passed through exactly as received, with no mapping.
            parent.result.gender = wechatUserInfo.sex;
        }
        WechatLogin.getCallback(parent.wechatLogin).onSuccess(parent.result);
    }

    @Override
    public void onFailure(@NonNull Call<WechatUserInfo> call, @NonNull Throwable t) {
        WechatLogin.getCallback(parent.wechatLogin).onSuccess(parent.result);
    }
}
