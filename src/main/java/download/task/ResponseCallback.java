/*
 * Receives the HTTP response for one part and streams it into that part's file, keeping the part's
 * entry in the task's states array current. It appends at the current file length, so a part
 * resumes where an earlier run stopped. Before each write it checks the task's state: a cancelled
 * task deletes the part file, while a paused or failed one keeps it. Failures and missing bodies
 * mark the part 6 and call fail on the whole task.
 */
package download.task;

import com.fz.lib.trans.data.DownloadErrorReason;

import app.util2.FileUtils;
import app.util2.IoUtils;
import app.util2.Logger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public class ResponseCallback implements Callback {
    public final DownloadThread task;

    public ResponseCallback(DownloadThread task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A transport failure marks this part 6 and fails the task; the other parts then see state
        // 6 in their loop and stop, keeping their files.
        DownloadThread.getTask(task).states[DownloadThread.getIndex(task)] = 6;
        DownloadThread.getTask(task).fail(DownloadErrorReason.ResponseFailed);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        RandomAccessFile raf = null;
        try {
            if (response.body() == null) {
                DownloadThread.getTask(task).states[DownloadThread.getIndex(task)] = 6;
                DownloadThread.getTask(task).fail(DownloadErrorReason.BodyIsNull);
                return;
            }

            // A contentLength of -1 means the server gave no length, and the part is rejected.
            if (response.body().byteStream() == null || response.body().contentLength() == -1) {
                DownloadThread.getTask(task).states[DownloadThread.getIndex(task)] = 6;
                DownloadThread.getTask(task).fail(DownloadErrorReason.InputStreamIsNull);
                return;
            }

            is = response.body().byteStream();
            // Missing parent directories and the file itself are created so RandomAccessFile can
            // open the file in "rw" mode.
            File parent = DownloadThread.getFile(task).getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }

            if (!DownloadThread.getFile(task).exists()) {
                DownloadThread.getFile(task).createNewFile();
            }

            raf = new RandomAccessFile(DownloadThread.getFile(task), "rw");
            // Seeking to the existing length appends after bytes kept from an earlier run instead
            // of overwriting them.
            raf.seek(DownloadThread.getFile(task).length());

            if (DownloadThread.isRunning(task)) {
                // The total is the body length plus this part's start: with start 4096 and 6000
                // bytes remaining, totalSize becomes 10096.
                DownloadThread.getTask(task).totalSize = response.body().contentLength() + DownloadThread.getStart(task);
            }
            DownloadThread.getTask(task).states[DownloadThread.getIndex(task)] = 2;

            Logger.debug("LibTrans", "index == " + DownloadThread.getIndex(task)  + ", is downing");
            byte[] buffer = new byte[1024];
            int length;

            // The state check runs after each read of up to 1024 bytes and before the write, so a
            // cancel or pause takes effect within one buffer and that buffer is dropped.
            while((length = is.read(buffer)) != -1) {
                // 已取消：删除分段文件
                if (DownloadThread.getTask(task).state == 5) {
                    DownloadThread.getTask(task).states[DownloadThread.getIndex(task)] = 5;
                    // Deleting the part file on cancel means a later start downloads this part
                    // from the beginning.
                    FileUtils.deleteFile(DownloadThread.getFile(task).getPath());
                    return;
                } else if (DownloadThread.getTask(task).state == 3 || DownloadThread.getTask(task).state == 6) {
                    // 暂停或失败：保留已下载的部分
                    DownloadThread.getTask(task).states[DownloadThread.getIndex(task)] = 3;
                    Logger.debug("LibTrans", "下载暂停：" + DownloadThread.getIndex(task) +
                            ",length:" + DownloadThread.getFile(task).length());
                    return;
                }

                //写入到文件
                raf.write(buffer, 0, length);
                // Adds to the shared task total that ProgressTimerTask turns into a percent.
                DownloadThread.getTask(task).addDownloaded(length);
            }
            // Reached only when the stream ends, which marks this part finished.
            DownloadThread.getTask(task).states[DownloadThread.getIndex(task)] = 7;
        } catch (FileNotFoundException e) {
            Logger.error("LibTrans", e.toString());
            // A file that cannot be opened is reported as FileException and other I/O errors as
            // IOException; both fail the whole task.
            DownloadThread.getTask(task).fail(DownloadErrorReason.FileException);
        } catch (IOException e) {
            Logger.error("LibTrans", e.toString());
            DownloadThread.getTask(task).fail(DownloadErrorReason.IOException);
        } finally {
            // The stream, the file and the response are closed on every path, including the early
            // returns, and close errors are ignored.
            try {
                IoUtils.closeQuietly(is);
                IoUtils.closeQuietly(raf);
                response.close();
            } catch (Exception e) {
            }
        }
    }
}
