/*
 * Finishes Weibo login by copying screen name, avatar and gender from the profile response into
 * the result and reporting success. Every outcome reports success; loginType 3 is set only when a
 * body arrives, so after an empty body or a network failure it is left unset.
 */
package d.h.a.e.login;

import androidx.annotation.NonNull;

import com.fz.lib.loginshare.login.LoginResult;
import com.fz.lib.loginshare.login.WeiboLogin;
import image.log.DiskCacheLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeiboUserInfoCallback implements Callback<WeiboLogin.WeiboUserInfo> {

    public final WeiboAuthListener parent;
    public final LoginResult result;

    public WeiboUserInfoCallback(WeiboAuthListener parent, LoginResult result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public void onResponse(@NonNull Call<WeiboLogin.WeiboUserInfo> call, @NonNull Response<WeiboLogin.WeiboUserInfo> response) {
        WeiboLogin.WeiboUserInfo weiboUserInfo = response.body();
        if (weiboUserInfo != null) {
            result.loginType = 3;
            result.nickname = weiboUserInfo.screen_name;
            result.avatarUrl = weiboUserInfo.profile_image_url;
            String gender = weiboUserInfo.gender;
            if (gender != null) {
                // Gender "m" in any letter case gives 1, any other text gives 2, and a missing
                // gender gives 1; for example "F" gives 2.
                result.gender = "m".equalsIgnoreCase(gender) ? 1 : 2;
            } else {
                result.gender = 1;
            }
        } else {
            DiskCacheLogger.logTaggedInfo(WeiboLogin.getTag(), "WeiboInfo is null");
        }
        parent.callback.onSuccess(result);
    }

    @Override
    public void onFailure(@NonNull Call<WeiboLogin.WeiboUserInfo> call, @NonNull Throwable t) {
        parent.callback.onSuccess(result);
    }
}
