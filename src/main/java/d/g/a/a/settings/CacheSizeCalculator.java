/*
 * Adds up the sizes of the same six cache directories that CacheClearThread empties. It then posts
 * the total to the UI thread through CacheSizeUpdater, which writes the label.
 */
package d.g.a.a.settings;

import com.welvonor.secondstudy.business.set.SSSetActivity;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;

import app.util3.AppUtils;

import app.core.AppConfig;

import java.io.File;

public class CacheSizeCalculator implements Runnable {

    public final SSSetActivity activity;

    public CacheSizeCalculator(SSSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // If any size call throws, the exception is dropped, nothing is posted, and the label
        // keeps its old text.
        try {
            // The six results are summed as long in whatever unit AppUtils.getFileSize returns.
            // For example, 2000000 for images and 0 for the rest gives a total of 2000000.
            long size = AppUtils.getFileSize(new File(AppConfig.imageCacheDir))
                    + AppUtils.getFileSize(new File(AppConfig.audioCacheDir))
                    + AppUtils.getFileSize(new File(AppConfig.videoCacheDir))
                    + AppUtils.getFileSize(new File(AppConfig.webCacheDir))
                    + AppUtils.getFileSize(new File(AppConfig.tempCacheDir))
                    + AppUtils.getFileSize(new File(AppConfig.logCacheDir));
            ((SSBaseActivity) activity).activity.runOnUiThread(new CacheSizeUpdater(this, size));
        } catch (Exception e) {
        }
    }
}
