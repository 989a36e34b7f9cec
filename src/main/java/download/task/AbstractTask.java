/*
 * Base for download tasks: it holds progress counters plus per-part files, offsets and states, and
 * turns worker-thread events into listener callbacks. fail and finish set the state field and post
 * a message to a Handler bound to this object. handleMessage then calls every non-null listener
 * and, on failure or completion, removes the task from DownloadManager. The constructor creates
 * that Handler, so it must run on a thread with a Looper. State codes are shared with the
 * callbacks that read them: 2 downloading, 3 paused, 5 cancelled, 6 failed, 7 finished.
 */
package download.task;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import androidx.core.app.NotificationCompat;

import com.fz.lib.trans.data.DownloadErrorReason;

import download.AppResources;
import download.DownloadConfig;
import download.DownloadManager;
import download.error.DownloadError;
import app.util2.FileUtils;
import app.util2.Logger;
import app.util2.PreferenceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class AbstractTask implements DownloadTask, Handler.Callback, Tickable {
    public int state;               // 本次下载状态
    public long totalSize;        // 需要下载总大小
    public long downloaded;        // 已经下载的大小
    /**
     * The initial value is -1; ProgressTimerTask passes this field to updateNotification, which
     * uses it as the notification id.
     */
    public int lastPercent = -1;

    /**
     * These per-part arrays are indexed by thread index: files holds each part file, offsets each
     * part's nominal start, and states each part's state code as written by ResponseCallback.
     */
    public File[] files;
    public long[] offsets;
    public int[] states;
    public File targetFile;
    public int threadCount;

    public List<TaskListener> listeners;
    public TaskConfig config;
    public Handler handler;

    public NotificationCompat.Builder notification;
    public long refreshInterval = 200;
    public Timer timer;
    public TimerTask progressTask;

    public boolean notifyEnabled = false;

    public AbstractTask(TaskConfig config) {
        listeners = new ArrayList<>();
        this.config = config;
        handler = new Handler(this);
    }

    /**
     * Calls onTick, leaves the manager's list, sets state 6 and posts message 6 carrying a
     * DownloadError, so listeners get onError on the handler's thread. Part threads that read
     * state 6 in their loop stop and keep their part files.
     */
    public void fail(DownloadErrorReason reason) {
        onTick();
        unregister();
        state = 6;
        Message msg = new Message();
        msg.what = 6;
        msg.obj = new DownloadError(config.url, reason);
        handler.sendMessage(msg);
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public TaskConfig getTaskInfo() {
        return config;
    }

    /**
     * Returns the progress of an already listed instance, -1 when an equal task is running, or
     * otherwise a new id.
     */
    public int register() {
        return DownloadManager.getInstance().addTask(this);
    }

    /**
     * Refuses a task that is already running (2) or cancelled (5). A running task carries on
     * untouched; a cancelled one reports an error through fail.
     */
    public boolean canStart() {
        // 下载中
        if (state == 2) {
            return false;
        }

        // 已取消
        if (state == 5) {
            fail(DownloadErrorReason.TaskCancelled);
            return false;
        }
        return true;
    }

    /**
     * Checks only run when an Application is set and the API level is at least 23; otherwise this
     * returns true. A denied permission fails with MissPermission. With permission granted, a
     * free-space figure of 1024*1024 = 1048576 or less fails with StorageTooLow.
     */
    public boolean checkStorage() {
        if (DownloadConfig.getInstance().getApplication() != null
                && Build.VERSION.SDK_INT >= 23) {
            if (DownloadConfig.getInstance().getApplication().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                    == PackageManager.PERMISSION_DENIED) {
                fail(DownloadErrorReason.MissPermission);
                return false;
            } else if (DownloadConfig.getInstance().getApplication().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                    == PackageManager.PERMISSION_GRANTED){
                if (FileUtils.getAvailableSpace() <= 1024 * 1024) {
                    fail(DownloadErrorReason.StorageTooLow);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * After this message, the handler drops the task from the manager, removes its saved record
     * and calls onFinish.
     */
    public void finish() {
        state = 7;
        Message msg = new Message();
        msg.what = 7;
        handler.sendMessage(msg);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg == null) {
            return true;
        }
        switch (msg.what) {
            case 1: {
                for (TaskListener l : listeners) {
                    if (l != null) {
                        l.onStart();
                    }
                }
                break;
            }
            case 2: { // 下载进度
                for (TaskListener l : listeners) {
                    if (l != null) {
                        l.onProgress((long)msg.obj, msg.arg1);
                    }
                }
                break;
            }
            case 3: { // 暂停
                for (TaskListener l : listeners) {
                    if (l != null) {
                        l.onPause();
                    }
                }
                break;
            }
            case 5: {
                for (TaskListener l : listeners) {
                    if (l != null) {
                        l.onResult(msg.arg1 == 0, (String) msg.obj);
                    }
                }
                break;
            }
            case 6: { // 失败
                DownloadManager.getInstance().removeTask(this);
                for (TaskListener l : listeners) {
                    if (l != null) {
                        // The cast holds because fail always sets obj to a DownloadError for
                        // message 6.
                        l.onError((DownloadError) msg.obj);
                    }
                }
                Logger.debug("LibTrans", ((DownloadError)msg.obj).toString());
                break;
            }
            case 7: { // 完成
                DownloadManager.getInstance().removeTask(this);
                // Drops the record that SizeResponseHandler saved with PreferenceUtils.saveRecord.
                PreferenceUtils.removeRecord(config);
                for (TaskListener l : listeners) {
                    if (l != null) {
                        l.onFinish();
                    }
                }
                break;
            }
        }
        return true;
    }

    public void unregister() {
        DownloadManager.getInstance().removeTask(this);
    }

    /**
     * Synchronized because several part threads add their byte counts to the same total at the
     * same time.
     */
    public synchronized void addDownloaded(long value) {
        downloaded += value;
    }

    public DownloadTask setNotifyEnabled(boolean enabled) {
        this.notifyEnabled = enabled;
        return this;
    }

    @Override
    public DownloadTask setListener(TaskListener listener) {
        // Listeners accumulate: one added twice fires twice, and null entries are skipped at
        // dispatch.
        listeners.add(listener);
        return this;
    }

    /**
     * Puts the percent in arg1 and boxes totalSize as a Long in obj, which matches the cast in
     * handleMessage case 2.
     */
    public void sendProgress(int percent) {
        Message msg = new Message();
        msg.what = 2;
        msg.arg1 = percent;
        msg.obj = totalSize;
        handler.sendMessage(msg);
    }

    @Override
    public DownloadTask setNotificationIntent(PendingIntent intent) {
        notification = new NotificationCompat.Builder(DownloadConfig.getInstance().getApplication(), "default");
        notification.setTicker("开始下载");
        notification.setContentText("资源链接中");
        notification.setSmallIcon(AppResources.ic_launcher);
        if (intent != null) {
            notification.setContentIntent(intent);
        }
        return this;
    }

    /**
     * Does nothing before API 16 or when no builder was set. The text reads "下载完成" at 100 and
     * shows the percent otherwise. On API 26 and later the "default" channel is created before
     * notify, and creating an existing channel again changes nothing. lastPercent is used as the
     * notification id.
     */
    public void updateNotification(int lastPercent, int percent) {
        if (notification == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            next:
            {
                notification.setProgress(100, percent, false);
                if (percent == 100) {
                    notification.setContentText("下载完成");
                } else {
                    notification.setContentText("已下载" + percent + "%");
                }
                NotificationManager nm = (NotificationManager) DownloadConfig.getInstance().getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
                if (nm == null) {
                    // Leaves the labeled block and skips the notify when no NotificationManager is
                    // available.
                    break next;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel("default", "默认通知", NotificationManager.IMPORTANCE_HIGH);
                    nm.createNotificationChannel(channel);
                }
                nm.notify(lastPercent, notification.build());
            }
        }
    }
}
