/*
 * Timer tick for a multi-thread task: it computes the percent done and updates the notification.
 * Below 100 it only reports progress; at 100 it merges the part files and then either finishes or
 * fails the task.
 */
package download.task;

import com.fz.lib.trans.data.DownloadErrorReason;

import app.util2.Logger;

import java.util.TimerTask;

public class ProgressTimerTask extends TimerTask {
    public final MultiThreadTask task;

    public ProgressTimerTask(MultiThreadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // For example, 5242880 of 10485760 bytes gives 50. Float division means a zero totalSize
        // does not throw, and an oversized result is capped at 100 below.
        int percent = (int) (task.downloaded * 1F / task.totalSize * 1F * 100);

        if (percent > 100) {
            percent = 100;
        }

        Logger.debug("LibTrans", "已下载" + percent + "%"
                + ", downloadSize : " + task.downloaded + "_bit"
                + ", totalSize : " + task.totalSize);

        if (task.notification != null) {
            task.updateNotification(task.lastPercent, percent);
        }

        if (percent == 100) {
            // Resetting downloaded means a later tick computes 0 instead of running the merge
            // again.
            task.downloaded = 0;
            if (task.mergePartFiles(task.files)) {
                task.sendProgress(percent);
                task.finish();
            } else {
                task.fail(DownloadErrorReason.MergeError);
            }
            task.onTick();
        } else {
            task.sendProgress(percent);
        }
    }
}
