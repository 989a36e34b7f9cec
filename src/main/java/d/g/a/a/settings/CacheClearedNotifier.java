/*
 * Runs on the UI thread after CacheClearThread finishes. It shows a completion toast, restores the
 * content view and sets the cache label to zero.
 */
package d.g.a.a.settings;

import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;

import app.ui.widget.ToastUtil;

public class CacheClearedNotifier implements Runnable {

    public final CacheClearThread outer;

    public CacheClearedNotifier(CacheClearThread outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // An exception from any step is caught and dropped, and every step after it is skipped.
        try {
            ToastUtil.showShortToast(((SSBaseActivity) outer.activity).activity, "清理完成!");
            outer.activity.showContent();
            // A fixed "0M" is shown instead of measuring the directories again.
            outer.activity.mTvCacheSize.setText("0M");
        } catch (Exception e) {
        }
    }
}
