/*
 * Answers an HTML5 config request by opening the feedback page in SSWebViewActivity, with the page
 * address taken from the config and a fixed title.
 */
package ui.me.listeners;

import com.welvonor.secondstudy.business.main.me.SSMeFragment;
import com.welvonor.secondstudy.business.set.SSWebViewActivity;
import com.welvonor.secondstudy.common.SSHtml5UrlBean;

import app.audio.Html5ConfigManager;

/**
 * Opens the app feedback web page once the HTML5 config is there.
 */
public class FeedbackListener implements Html5ConfigManager.Html5ConfigListener {
    public final SSMeFragment fragment;

    public FeedbackListener(SSMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(SSHtml5UrlBean config, String errorMsg) {
        // When no config arrives, nothing opens and no message is shown to the user.
        if (config != null) {
            // Started through the fragment, with its activity as the intent's context, so the
            // fragment must still be attached when the config arrives late.
            fragment.startActivity(SSWebViewActivity.createIntent(fragment.activity, "意见反馈", config.getAppFeedback()));
        }
    }
}
