/*
 * Downloads config.url with one DownloadThread into a temp file named by config.getFileName(),
 * while targetFile points at config.savePath. start checks, registers, validates files, sets state
 * 1 and states[0] to 1, and seeds the byte counter with the temp file's current size before
 * starting the thread and the progress timer. Cancelling unregisters and deletes only the temp
 * file.
 */
package download.task;

import com.fz.lib.trans.data.DownloadErrorReason;

import app.util2.FileUtils;

import java.io.File;
import java.util.Timer;

/**
 * 单线程下载的任务，先下载到临时文件，下载完成后修改为正式文件名
 */
public class TempFileTask extends AbstractTask implements Resumable {

    public File tempFile;
    public File targetFile;

    public TempFileTask(TaskConfig config) {
        super(config);
        tempFile = createTempFile();
        targetFile = new File(config.savePath);
        // One slot, matching the single DownloadThread started in start.
        states = new int[1];
    }

    /**
     * Static accessors for the public temp and target File fields.
     */
    public static File getTempFile(TempFileTask task) {
        return task.tempFile;
    }

    public static File getTargetFile(TempFileTask task) {
        return task.targetFile;
    }

    @Override
    public void cancel() {
        // 5: 已取消
        if (state == 5) {
            fail(DownloadErrorReason.TaskCancelled);
        } else {
            state = 5;
            unregister();
            deleteTempFile();
        }
    }

    public boolean deleteTempFile() {
        return FileUtils.deleteFile(tempFile.getPath());
    }

    public File createTempFile() {
        return new File(config.getFileName());
    }

    public boolean checkFilesBeforeStart() {
        // Deleting the target or, failing that, the temp file is enough to proceed;
        // FileDeleteError is reported only when both deletes fail.
        if (notifyEnabled) {
            if (FileUtils.deleteFile(targetFile.getPath())) {
                return true;
            } else if (FileUtils.deleteFile(tempFile.getPath())) {
                return true;
            } else {
                fail(DownloadErrorReason.FileDeleteError);
                return false;
            }
        } else {
            if (config.fileExists()) {
                fail(DownloadErrorReason.FileAlreadyExists);
                return false;
            }
            return true;
        }
    }

    @Override
    public int start() {
        if (!canStart()) {
            return -1;
        }
        if (!checkStorage()) {
            return -1;
        }

        lastPercent = register();
        // Unlike MultiThreadTask, a -1 from register is itself reported, as RepeatTask.
        if (lastPercent == -1) {
            fail(DownloadErrorReason.RepeatTask);
            return -1;
        }

        if (!checkFilesBeforeStart()) {
            return -1;
        }

        state = 1;
        handler.sendEmptyMessage(1);

        states[0] = 1;

        downloaded = 0;
        // With 4096 bytes already in the temp file, downloaded starts at 4096, and that length is
        // also passed to the thread.
        addDownloaded(tempFile.length());

        DownloadThread thread = new DownloadThread(config.url, tempFile, 0, tempFile.length(), this);
        thread.setRunning(true);
        thread.start();

        startProgressTimer(refreshInterval);
        return lastPercent;
    }

    @Override
    public void onTick() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    /**
     * 开启下载进度监听
     */
    public void startProgressTimer(long interval) {
        // Same lazy setup as MultiThreadTask but with TempFileProgressTimerTask; first run after
        // 500 ms.
        if (timer == null) {
            timer = new Timer();
        }
        if (progressTask == null) {
            progressTask = new TempFileProgressTimerTask(this);
        }
        timer.schedule(progressTask, 500, interval);
    }

    @Override
    public int getProgress() {
        return lastPercent;
    }

    public boolean renameTempFile(String tmpName, String name, boolean overwrite) {
        return FileUtils.moveFile(tmpName, name, true);
    }


}
