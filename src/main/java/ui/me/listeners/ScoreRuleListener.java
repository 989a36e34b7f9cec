package ui.me.listeners;

import com.welvonor.secondstudy.business.main.me.SSLearnResultVH;
import com.welvonor.secondstudy.business.set.SSWebViewActivity;
import com.welvonor.secondstudy.common.SSHtml5UrlBean;

import app.audio.Html5ConfigManager;
import app.util3.AppUtils;

/**
 * Opens the score rule web page of the learn report once the HTML5 config is there.
 */
public class ScoreRuleListener implements Html5ConfigManager.Html5ConfigListener {
    public final SSLearnResultVH holder;

    public ScoreRuleListener(SSLearnResultVH holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(SSHtml5UrlBean config, String errorMsg) {
        // Opens nothing when the config is missing or scoreRule is empty; errorMsg is never shown.
        if (config != null && !AppUtils.isEmpty(config.scoreRule)) {
            // Uses the holder's context, which bindView sets; before bindView it is null.
            holder.context.startActivity(SSWebViewActivity.createIntent(holder.context, "获得评测规则", config.scoreRule));
        }
    }
}
