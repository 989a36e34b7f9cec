/*
 * Thread for one part of a download: it validates the URL, builds a ranged GET and hands the
 * response to ResponseCallback, which writes the bytes into the part file. The static getters give
 * ResponseCallback this part's task, index, file, start offset and running flag. run returns right
 * after enqueuing, so the transfer itself happens on the HTTP client's threads.
 */
package download.task;

import android.text.TextUtils;

import com.fz.lib.trans.data.DownloadErrorReason;

import download.http.HttpClients;
import app.util2.Logger;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.File;

public class DownloadThread extends Thread {
    public String url;
    public File file;
    public AbstractTask task;

    public long start;
    public long end;
    public int index;

    /**
     * ResponseCallback overwrites the task's totalSize from this part's response only while this
     * is true.
     */
    public boolean running = false;

    /**
     * An end of 0 means an open range, from start to the end of the resource.
     */
    public DownloadThread(String url, File file, int index, long start, AbstractTask task) {
        this(url, file, index, start, 0, task);
    }

    public DownloadThread(String url, File file, int index, long start, long end, AbstractTask task) {
        this.url = url;
        this.index = index;
        this.file = file;
        this.start = start;
        this.end = end;
        this.task = task;
    }

    @Override
    public void run() {
        super.run();

        // A null, empty or non-http URL fails the whole task, not just this part; https URLs pass
        // because they start with "http".
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            task.fail(DownloadErrorReason.ErrorDownloadUrl);
            return;
        }

        Request.Builder builder = new Request.Builder()
                .url(url);
        // With an end set, for example start 0 and end 1023, the header is "bytes=0-1023", and the
        // HTTP range end is inclusive. With end 0 the header becomes "bytes=0-".
        if (end != 0) {
            builder.header("RANGE", "bytes=" + start + "-" + end);
            Logger.debug("LibTrans", "下载任务:" + index + ",下载范围：" + start + " - " + end);
        } else {
            builder.header("RANGE", "bytes=" + start + "-");
            Logger.debug("LibTrans", "下载任务:" + index + ",下载范围：" + start + " - ");
        }

        // Each part thread gets a fresh default client from HttpClients.
        OkHttpClient client = HttpClients.createClient();
        client.newCall(builder.build()).enqueue(new ResponseCallback(this));
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public static AbstractTask getTask(DownloadThread thread) {
        return thread.task;
    }

    public static int getIndex(DownloadThread thread) {
        return thread.index;
    }

    public static File getFile(DownloadThread thread) {
        return thread.file;
    }

    public static boolean isRunning(DownloadThread thread) {
        return thread.running;
    }

    public static long getStart(DownloadThread thread) {
        return thread.start;
    }
}
