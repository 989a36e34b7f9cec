/*
 * Contract for a download task that can be started, cancelled and polled, with chainable
 * notification-intent and listener setters.
 */
package download.task;

import android.app.PendingIntent;

public interface DownloadTask {
    int start();

    void cancel();

    int getProgress();

    int getState();

    /**
     * 获取任务相关信息
     */
    TaskConfig getTaskInfo();

    DownloadTask setNotificationIntent(PendingIntent intent);

    DownloadTask setListener(TaskListener listener);
}
