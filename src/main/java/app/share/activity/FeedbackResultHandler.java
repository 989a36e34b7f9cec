/*
 * Opens the feedback web page once the HTML5 URL config has loaded. When the config is present,
 * the share's isCourse flag picks either the course-feedback URL with its title or the
 * works-feedback URL with its title, and both use the share id. A null config shows an error toast
 * instead.
 */
package app.share.activity;

import com.welvonor.secondstudy.business.set.SSWebViewActivity;
import com.welvonor.secondstudy.business.share.SSShare;
import com.welvonor.secondstudy.business.share.SSShareActivity;
import com.welvonor.secondstudy.common.SSHtml5UrlBean;

import app.audio.Html5ConfigManager;
import app.ui.widget.ToastUtil;
import sdk.init.Analytics;

public class FeedbackResultHandler implements Html5ConfigManager.Html5ConfigListener {
    public final SSShareActivity activity;

    public FeedbackResultHandler(SSShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(SSHtml5UrlBean result, String msg) {
        if (result != null) {
            SSShare share = activity.share;
            if (share.isCourse) {
                activity.startActivity(SSWebViewActivity.createIntent(activity.activity, "视频反馈",
                        result.getCourseFeedback(share.id)));
            } else {
                activity.startActivity(SSWebViewActivity.createIntent(activity.activity, "作品反馈",
                        result.getWorksFeedback(share.id)));
            }
        } else {
            ToastUtil.showShortToast(activity.activity, "反馈系统出错!");
        }
        // Both events are logged and the share activity finishes whether or not the config loaded.
        Analytics.logEvent(activity.activity, "feedback");
        Analytics.logEventValue(activity.activity, "share_click", "feedback ");
        activity.finish();
    }
}
