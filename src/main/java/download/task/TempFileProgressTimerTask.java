/*
 * Timer tick that reports download progress for a TempFileTask. Each run computes a percentage
 * from task.downloaded and task.totalSize, updates the notification if there is one, and sends the
 * progress. At 100% it renames the temporary file to the target file, then either finishes the
 * task or fails it with RenameError.
 */
package download.task;

import com.fz.lib.trans.data.DownloadErrorReason;

import app.util2.Logger;

import java.util.TimerTask;

/**
 * 下载进度
 */
public class TempFileProgressTimerTask extends TimerTask {

    public final TempFileTask task;

    public TempFileProgressTimerTask(TempFileTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Float arithmetic avoids integer truncation to 0, e.g. 512 of 2048 bytes gives 0.25 × 100
        // = 25.
        int percent = (int) (1.0f * task.downloaded / task.totalSize * 1.0f * 100);
        // Clamps the value so a downloaded count above totalSize is still shown as 100.
        percent = percent > 100 ? 100 : percent;
        Logger.debug("LibTrans", "已下载" + percent + "%, downloadSize : " + task.downloaded + "_bit, totalSize : " + task.totalSize);

        //todo mainThread
        if (task.notification != null) {
            task.updateNotification(task.lastPercent, percent);
        }

        // Completion is reached only when the computed value is exactly 100, including after
        // clamping.
        if (percent == 100) {
            // Resetting the counter makes a later tick compute 0% instead of entering this branch
            // and renaming again.
            task.downloaded = 0;
            task.onTick();
            if (task.renameTempFile(TempFileTask.getTempFile(task).getPath(),
                    TempFileTask.getTargetFile(task).getPath(),
                    true)) {
                Logger.debug("LibTrans", "临时文件修改成功");
                // The final 100 is sent only after the rename succeeds; a failed rename reports
                // the error instead.
                task.sendProgress(100);
                task.finish();
            } else {
                Logger.error("LibTrans", "临时文件修改时发生错误");
                task.fail(DownloadErrorReason.RenameError);
            }
        } else {
            task.sendProgress(percent);
        }
    }
}
