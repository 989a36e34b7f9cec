/*
 * Describes one transfer by URL and save path, plus the length and thread count that are filled in
 * once the size is known. Two configs compare as 0 when both URL and path match, which
 * DownloadManager uses to spot duplicates.
 */
package download.task;

import android.text.TextUtils;

import app.util2.FileUtils;

import java.io.File;

public class TaskConfig implements Comparable<TaskConfig> {
    public String url;       // 文件下载url
    public String savePath;  // 文件保存路径
    public long length;      // 文件总大小
    public int threadCount;  // 多线程下载为多线程模式，否则一个线程

    public TaskConfig(String fromUrl, String savePath,
               boolean pathWithFileName) {
        // A null or empty URL or path throws NullPointerException; a final path naming an existing
        // directory throws IllegalArgumentException below.
        if (TextUtils.isEmpty(fromUrl) || TextUtils.isEmpty(savePath)) {
            throw new NullPointerException("fromUrl || savePath 不可以为空");
        }

        this.url = fromUrl;
        // With pathWithFileName, a "/" is added and then the URL's file name is appended. For
        // example "dir" and ".../app.apk" give "dir/app.apk".
        if (pathWithFileName) {
            if (!savePath.endsWith("/")) {
                savePath += "/";
            }
            this.savePath = savePath + FileUtils.getFileName(fromUrl);
        } else {
            this.savePath = savePath;
        }

        if (new File(this.savePath).isDirectory()) {
            throw new IllegalArgumentException("savePath cannot be directory");
        }
    }

    @Override
    public int compareTo(TaskConfig o) {
        // Returns only 0 or 1, never a negative, so it gives equality rather than an order.
        if (url.equals(o.url) && savePath.equals(o.savePath)) {
            return 0;
        }
        return 1;
    }

    public String getFileName() {
        // Returns the temp path that FileUtils derives from savePath, not a bare file name.
        return FileUtils.getTempPath(savePath);
    }

    public boolean fileExists() {
        return new File(savePath).exists();
    }
}
