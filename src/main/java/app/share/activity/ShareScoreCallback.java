/*
 * Shows the toast that follows a successful share. A true check result gets the free-score
 * message, and false gets the plain success message.
 */
package app.share.activity;

import com.welvonor.secondstudy.SSApplication;

import app.audio.DubManager;
import app.ui.widget.ToastUtil;

public class ShareScoreCallback implements DubManager.DubCheckListener {
    public final ShareActivityCallback shareHandler;

    public ShareScoreCallback(ShareActivityCallback shareHandler) {
        this.shareHandler = shareHandler;
    }

    @Override
    public void onResult(boolean hasEnough) {
        if (hasEnough) {
            // The application instance supplies the context, so the toast does not depend on the
            // share activity, which may already be finished.
            ToastUtil.showShortToast(SSApplication.getInstance(), "恭喜获得1次免费打分!");
        } else {
            ToastUtil.showShortToast(SSApplication.getInstance(), "分享成功!");
        }
    }
}
