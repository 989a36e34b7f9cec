/*
 * Callback for the third-party login SDK. On success it copies the returned profile into the
 * activity's shared third-party params and starts the server login through the activity's
 * presenter. Failure shows a toast with both error strings, and cancel does nothing.
 */
package app.login;

import com.welvonor.secondstudy.business.login.SSLoginActivity;
import com.welvonor.secondstudy.business.login.SSThirdParamas;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;
import com.fz.lib.loginshare.login.LoginResult;

import d.h.a.e.login.LoginCallback;
import app.ui.widget.ToastUtil;

public class ThirdPartyLoginListener implements LoginCallback {
    public final SSLoginActivity activity;

    public ThirdPartyLoginListener(SSLoginActivity sSLoginActivity) {
        this.activity = sSLoginActivity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFailure(String str, String str2) {
        // The two strings are joined with an underscore; for example, "-1" and "denied" end the
        // toast with "-1_denied".
        ToastUtil.showShortToast(((SSBaseActivity) this.activity).activity, "登录失败: " + str + "_" + str2);
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        // Gender 1 maps to "1"; any other value, including 0 or 2, maps to "2".
        this.activity.thirdParams.sex = loginResult.gender == 1 ? "1" : "2";
        // This is the same object written above, held locally only to shorten the following
        // assignments.
        SSThirdParamas thirdParams = this.activity.thirdParams;
        thirdParams.openid = loginResult.openId;
        thirdParams.nickname = loginResult.nickname;
        thirdParams.authUrl = loginResult.userInfoUrl;
        thirdParams.avatar = loginResult.avatarUrl;
        ((LoginPresenter) SSLoginActivity.getPresenter(this.activity)).loginByThirdParty(this.activity.thirdParams);
    }
}
