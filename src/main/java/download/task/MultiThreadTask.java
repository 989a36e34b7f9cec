/*
 * Downloads config.url into config.savePath, with numbered part files that are merged in order at
 * the end. start runs its guards in sequence (canStart, checkStorage, prepareFile, URL parsing),
 * registers the task, sets state 1, posts handler message 1, zeroes the byte counter and enqueues
 * an OkHttp call answered by SizeResponseHandler. The downloaded counter is updated under the
 * task's lock, and the timer pair built by startProgressTimer is released by onTick.
 */
package download.task;

import com.fz.lib.trans.data.DownloadErrorReason;

import app.util2.FileUtils;
import app.util2.IoUtils;
import app.util2.Logger;
import app.util2.NetworkType;
import app.util2.PreferenceUtils;
import download.DownloadConfig;
import download.http.HttpClients;

import okhttp3.Request;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 多线程下载的任务
 */
public class MultiThreadTask extends AbstractTask implements Resumable {

    public MultiThreadTask(TaskConfig config) {
        super(config);
        targetFile = new File(config.savePath);
        // One worker per available processor, e.g. 8 on an eight-core device.
        threadCount = Runtime.getRuntime().availableProcessors();
    }

    /**
     * 累加文件长度（文件不存在时不累加）
     */
    public static long sumFileLength(MultiThreadTask task, long length, File file) {
        // Static form of addFileLength, e.g. 100 plus a 50-byte file gives 150.
        return task.addFileLength(length, file);
    }

    /**
     * Zero length gives false before any configuration is read. Otherwise true when the current
     * network type equals any configured limit, or when length reaches the max size; the check is
     * >=, so a file exactly at the max qualifies.
     */
    public boolean needMultiThread(long length) {
        if (length == 0) {
            return false;
        }
        for (int limit : DownloadConfig.getInstance().getLimits()) {
            if (limit == NetworkType.getCurrent()) {
                Logger.debug("LibTrans", "当前网络状态 : " + limit + "，即将开启下载");
                return true;
            }
        }
        if (length >= DownloadConfig.getInstance().getMaxSize()) {
            Logger.debug("LibTrans", "下载的文件大小为 : " + length + "bit，即将开启多线程下载");
            return true;
        }
        return false;
    }

    /**
     * 开启下载进度监听
     */
    public void startProgressTimer(long interval) {
        // Timer and task are built only when null; onTick nulls both, so the next call builds
        // fresh ones. First run after 500 ms, then every interval ms.
        if (timer == null) {
            timer = new Timer();
        }
        if (progressTask == null) {
            progressTask = new ProgressTimerTask(this);
        }
        timer.schedule(progressTask, 500, interval);
    }

    /**
     * A repeat cancel on an already cancelled task reports TaskCancelled through fail instead of
     * cleaning up again.
     */
    @Override
    public void cancel() {
        // 5: 已取消
        if (state == 5) {
            fail(DownloadErrorReason.TaskCancelled);
        } else {
            state = 5;
            unregister();
            deleteTempFiles();
        }
    }

    /**
     * 删除临时文件
     */
    public boolean deleteTempFiles() {
        // True when there is no part-file array. Null entries are skipped; the loop stops at the
        // first failed delete, leaving later files in place, and returns false.
        boolean isDeleteSucceed = true;
        if (files == null) {
            return isDeleteSucceed;
        }

        for (File file : files) {
            if (file != null && !FileUtils.deleteFile(file.getPath())) {
                isDeleteSucceed = false;
                break;
            }
        }
        return isDeleteSucceed;
    }

    /**
     * With notifyEnabled, the existing target is deleted and part files cleared, and a failed
     * delete reports FileDeleteError; without it, an existing file reports FileAlreadyExists.
     * Either failure makes start return -1.
     */
    public boolean prepareFile() {
        boolean isPrepareSucceed = false;

        if (notifyEnabled) {
            if (FileUtils.deleteFile(targetFile.getPath())) {
                deleteTempFiles();
                isPrepareSucceed = true;
            } else {
                fail(DownloadErrorReason.FileDeleteError);
            }
        } else {
            if (config.fileExists()) {
                fail(DownloadErrorReason.FileAlreadyExists);
            } else {
                isPrepareSucceed = true;
            }
        }

        return isPrepareSucceed;
    }

    public boolean checkSourceSize() {
        // With no saved record for this url and path, or a different length, the parts are
        // discarded and the result is that of deleteTempFiles; an unchanged length keeps them.
        TaskConfig preConfig = PreferenceUtils.loadRecord(config.url, config.savePath);
        if (preConfig == null) {
            return deleteTempFiles();
        }
        if (preConfig != null && preConfig.length != config.length) {
            Logger.info("LibTrans", "检测到源文件大小发生变化，删除临时文件，从0下载");
            return deleteTempFiles();
        }
        return true;
    }

    public boolean checkSourceTag() {
        // Same pattern keyed on threadCount, e.g. 4 saved versus 8 now discards the parts.
        TaskConfig preConfig = PreferenceUtils.loadRecord(config.url, config.savePath);
        if (preConfig == null) {
            return deleteTempFiles();
        }
        if (preConfig != null && preConfig.threadCount != config.threadCount) {
            Logger.info("LibTrans", "检测到临时文件不一致，删除临时文件，从0下载");
            return deleteTempFiles();
        }
        return true;
    }

    @Override
    public int start() {
        if (!canStart()) {
            return -1;
        }
        if (!checkStorage()) {
            return -1;
        }
        if (!prepareFile()) {
            return -1;
        }

        Request.Builder builder = null;
        // fail has already reported ErrorDownloadUrl when OkHttp rejects the URL, so the null
        // check below only returns -1.
        try {
            builder = new Request.Builder().url(config.url);
        } catch (IllegalArgumentException e) {
            fail(DownloadErrorReason.ErrorDownloadUrl);
        }
        if (builder == null) {
            return -1;
        }

        // register's result is the reported progress; state 2 returns it without a new request,
        // and -1 aborts.
        lastPercent = register();
        if (state == 2) {
            return lastPercent;
        } else if (lastPercent == -1) {
            return -1;
        }

        state = 1;
        handler.sendEmptyMessage(1);

        downloaded = 0;
        // enqueue returns at once, so start returns the registered percent rather than a download
        // result.
        HttpClients.createClient().newCall(builder.build()).enqueue(new SizeResponseHandler(this));

        return lastPercent;
    }

    /**
     * 每次下载多少byte
     */
    @Override
    public synchronized void addDownloaded(long length) {
        // Synchronized so concurrent callers don't lose updates through the non-atomic +=.
        downloaded += length;
    }

    /**
     * Calling again once both fields are null does nothing.
     */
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

    @Override
    public int getProgress() {
        return lastPercent;
    }

    public final long addFileLength(long length, File file) {
        if (!file.exists()) {
            return length;
        }
        return length + file.length();
    }


    /**
     * Only File objects are built, e.g. threadCount 3 gives name_0, name_1 and name_2.
     */
    public File[] createPartFiles(int threadCount) {
        File[] tempFiles = new File[threadCount];
        for (int i = 0; i < threadCount; i++) {
            tempFiles[i] = new File(config.getFileName() + "_" + i);
        }
        return tempFiles;
    }

    public boolean mergePartFiles(File[] tempFiles) {
        Logger.debug("LibTrans", "下载完成，开始合并文件");
        long mergeStart = System.currentTimeMillis();
        boolean mergeSucceed = true;
        // Running write offset: a 1000-byte part 0 puts part 1 at offset 1000.
        long seek = 0;
        for (int i = 0; i < tempFiles.length; i++) {
            InputStream fis = null;
            RandomAccessFile raf = null;
            File file = tempFiles[i];
            try {
                fis = new FileInputStream(file);
                raf = new RandomAccessFile(config.savePath, "rw");
                raf.seek(seek);
                int len = -1;
                byte[] buffer = new byte[1024];
                while ((len = fis.read(buffer)) != -1) {
                    raf.write(buffer, 0, len);
                    seek += len;
                }
            } catch (IOException e) {
                // Later parts are still processed, but the part files are kept because
                // deleteTempFiles runs only on success.
                mergeSucceed = false;
                e.printStackTrace();
            } finally {
                IoUtils.close(fis);
                IoUtils.close(raf);
            }
        }
        if (mergeSucceed) {
            Logger.debug("LibTrans", "文件合并完成，耗时:" + (System.currentTimeMillis() - mergeStart) + "ms");
            Logger.debug("LibTrans", "url：" + config.url + "下载合并完成文件大小：" + new File(config.savePath).length());
            deleteTempFiles();
        } else {
            Logger.debug("LibTrans", "下载完成，但合并文件时发生错误");
        }
        return mergeSucceed;
    }
}
