/*
 * HTML5 config listener that opens the scoring rule page. When the returned config has a non-empty
 * scoreRule, it starts SSWebViewActivity with that value and a fixed title, using the holder's
 * context. A null config or an empty rule does nothing, and msg is not used.
 */
package app.course.subtitle;

import app.util3.AppUtils;
import app.audio.Html5ConfigManager;

import com.welvonor.secondstudy.business.dub.SSDubbingSrtVH;
import com.welvonor.secondstudy.business.set.SSWebViewActivity;
import com.welvonor.secondstudy.common.SSHtml5UrlBean;

public class ScoreRuleListener implements Html5ConfigManager.Html5ConfigListener {
    public final SSDubbingSrtVH holder;

    public ScoreRuleListener(SSDubbingSrtVH holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(SSHtml5UrlBean config, String msg) {
        if (config!= null && !AppUtils.isEmpty(config.scoreRule)){
            SSDubbingSrtVH.contextOf(this.holder).startActivity(SSWebViewActivity.createIntent(
                    SSDubbingSrtVH.contextOf(this.holder), "获得评测规则", config.scoreRule));
        }
    }
}
