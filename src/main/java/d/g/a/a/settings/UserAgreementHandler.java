/*
 * Opens the user agreement page in SSWebViewActivity once the HTML5 configuration is delivered.
 */
package d.g.a.a.settings;

import com.welvonor.secondstudy.business.set.SSSetActivity;
import com.welvonor.secondstudy.business.set.SSWebViewActivity;
import com.welvonor.secondstudy.common.SSHtml5UrlBean;

import app.audio.Html5ConfigManager;

public class UserAgreementHandler implements Html5ConfigManager.Html5ConfigListener {

    public final SSSetActivity activity;

    public UserAgreementHandler(SSSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(SSHtml5UrlBean config, String url) {
        // Nothing opens unless both the config and its userAgreement link are non-null. The page
        // title is the fixed Chinese "用户协议".
        if (config != null && config.userAgreement != null) activity.startActivity(SSWebViewActivity.createIntent(activity.activity, "用户协议", config.userAgreement));
    }
}
