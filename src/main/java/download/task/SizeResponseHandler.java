/*
 * Handles the first response of a multi-thread download. It takes the total size from that
 * response, decides the thread count, and sets up the part files and bookkeeping arrays. It then
 * validates against saved data, saves the record, starts one DownloadThread per unfinished part,
 * and starts the progress timer.
 */
package download.task;

import com.fz.lib.trans.data.DownloadErrorReason;

import app.util2.Logger;
import app.util2.PreferenceUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;

public class SizeResponseHandler implements Callback {
    public final MultiThreadTask task;

    public SizeResponseHandler(MultiThreadTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        task.fail(DownloadErrorReason.ResponseFailed);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            if (response == null
                    || response.body() == null || response.body().byteStream() == null) {
                return;
            }

            task.totalSize = response.body().contentLength();
            if (task.totalSize == -1) {
                task.fail(DownloadErrorReason.InputStreamIsNull);
                return;
            }

            // 计算本次下载响应的线程
            task.threadCount = task.needMultiThread(task.totalSize) ? task.threadCount : 1;

            task.config.length = task.totalSize;
            task.config.threadCount = task.threadCount;
            Logger.debug("LibTrans", "成功链接到网络资源：大小 " + task.totalSize + ",线程数：" + task.threadCount);

            task.files = task.createPartFiles(task.threadCount);
            task.offsets = new long[task.threadCount];
            task.states = new int[task.threadCount];

            // The size and tag checks can fail the task before any part state is set or any record
            // saved.
            if (!task.checkSourceSize()) {
                task.fail(DownloadErrorReason.SourefileNotMatcher);
                return;
            }

            if (!task.checkSourceTag()) {
                task.fail(DownloadErrorReason.TempfileNotMatcher);
                return;
            }

            // 初始化记录表
            for (int i = 0; i < task.threadCount; i++) {
                task.states[i] = 1;
            }

            PreferenceUtils.saveRecord(task.config);

            // 设置已经下载累计
            for (File f : task.files) {
                if (f != null) {
                    task.addDownloaded(f.length());
                }
            }

            long offset = 0;
            if (task.totalSize != 0) {
                // For example, 1000 bytes over 3 threads gives an offset of 333; integer division
                // leaves the remainder to the last part.
                offset = task.totalSize / task.threadCount;  // 每个线程下载的分段大小
            }

            // 启动分段下载线程
            for (int i = 0; i < task.threadCount; i++) {
                task.offsets[i] = i * offset;
                long start = MultiThreadTask.sumFileLength(task, task.offsets[i], task.files[i]);
                // Part i covers i*offset to (i+1)*offset - 1, and the last part runs to totalSize.
                // With 1000 bytes and 3 threads the ranges are 0-332, 333-665 and 666-1000. A part
                // whose start has reached its end is marked 7 and gets no thread.
                long end = i == task.threadCount - 1 ? task.totalSize : (i + 1) * offset - 1;
                if (end <= start) {
                    task.states[i] = 7;
                    Logger.debug("LibTrans", "子模块：" + i + "已下载完成, url : " + task.config.url);
                    continue;
                }

                // State 2 is set only when at least one part needs a thread.
                task.state = 2;
                DownloadThread thread = new DownloadThread(task.config.url, task.files[i], i, start, end, task);
                thread.start();
            }

            // The timer starts whether or not any thread was launched.
            task.startProgressTimer(task.refreshInterval);
            response.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
