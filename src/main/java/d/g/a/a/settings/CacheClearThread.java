/*
 * Empties six cache directories on its own thread, then posts CacheClearedNotifier to the
 * activity's UI thread to report completion.
 */
package d.g.a.a.settings;

import com.welvonor.secondstudy.business.set.SSSetActivity;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;

import app.util3.AppUtils;

import app.core.AppConfig;

public class CacheClearThread extends Thread {

    public final SSSetActivity activity;

    public CacheClearThread(SSSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        // The directories are cleared one after another. The UI notice is posted only after all
        // six calls return.
        AppUtils.clearDirectory(AppConfig.imageCacheDir);
        AppUtils.clearDirectory(AppConfig.audioCacheDir);
        AppUtils.clearDirectory(AppConfig.videoCacheDir);
        AppUtils.clearDirectory(AppConfig.webCacheDir);
        AppUtils.clearDirectory(AppConfig.tempCacheDir);
        AppUtils.clearDirectory(AppConfig.logCacheDir);
        ((SSBaseActivity) activity).activity.runOnUiThread(new CacheClearedNotifier(this));
    }
}
