/*
 * Receives the HTML5 URL configuration and, when it contains a user agreement URL, opens that URL
 * in the app's web view screen from the login activity.
 */
package app.login;

import com.welvonor.secondstudy.business.login.SSLoginActivity;
import com.welvonor.secondstudy.business.set.SSWebViewActivity;
import com.welvonor.secondstudy.common.SSHtml5UrlBean;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;

import app.audio.Html5ConfigManager.Html5ConfigListener;

public class UserAgreementCallback implements Html5ConfigListener {
    public final SSLoginActivity activity;

    public UserAgreementCallback(SSLoginActivity sSLoginActivity) {
        this.activity = sSLoginActivity;
    }

    @Override
    public void onResult(SSHtml5UrlBean sSHtml5UrlBean, String str) {
        // A null bean or a missing agreement URL does nothing; the second argument is never read.
        if (!(sSHtml5UrlBean == null || sSHtml5UrlBean.userAgreement == null)) {
            SSLoginActivity sSLoginActivity = this.activity;
            sSLoginActivity.startActivity(SSWebViewActivity.createIntent(((SSBaseActivity) sSLoginActivity).activity, "用户协议", sSHtml5UrlBean.userAgreement));
        }
    }
}
