/*
 * Creates download and upload tasks from a URL and a save path, and keeps the list of registered
 * download tasks. Each factory builds a TaskConfig and wraps it in a single-thread, temp-file or
 * multi-thread task. A task joins the list through addTask and leaves it through removeTask, which
 * the tasks call when they fail or finish.
 */
package download;

import download.task.DownloadTask;
import download.task.MultiThreadTask;
import download.task.SingleThreadTask;
import download.task.TaskConfig;
import download.task.TempFileTask;
import app.upload.UploadInfo;
import app.upload.UploadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadManager {
    public static DownloadManager instance;
    public List<DownloadTask> tasks = new ArrayList<>();
    /**
     * Ids handed out by addTask start at 0xffff (65535) and rise by one for each accepted task.
     */
    public static int nextId = 0xffff;

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                instance = new DownloadManager();
            }
        }
        return instance;
    }

    public SingleThreadTask createPlainTask(String fromUrl, String savePath) {
        return createPlainTask(fromUrl, savePath, false);
    }

    public TempFileTask createChunkedTask(String fromUrl, String savePath) {
        return createChunkedTask(fromUrl, savePath, false);
    }

    /**
     * With autoName set, TaskConfig appends the URL's file name to savePath. An empty URL or path,
     * or a path naming a directory, throws from the constructor.
     */
    public SingleThreadTask createPlainTask(String fromUrl, String savePath, boolean autoName) {
        TaskConfig config = new TaskConfig(fromUrl, savePath, autoName);
        return new SingleThreadTask(config);
    }

    public TempFileTask createChunkedTask(String fromUrl, String savePath, boolean autoName) {
        TaskConfig config = new TaskConfig(fromUrl, savePath, autoName);
        return new TempFileTask(config);
    }

    public void removeTask(DownloadTask task) {
        if (task == null) {
            return;
        }
        tasks.remove(task);
    }

    public DownloadTask createTask(String fromUrl, String savePath) {
        return createTask(fromUrl, savePath, false);
    }

    /**
     * The plain createTask returns the multi-thread variant, and it is not in the task list until
     * the task registers itself.
     */
    public DownloadTask createTask(String fromUrl, String savePath, boolean autoName) {
        TaskConfig config = new TaskConfig(fromUrl, savePath, autoName);
        return new MultiThreadTask(config);
    }

    public UploadTask<String> createFetcher(String source, String url, String token) {
        UploadInfo<String> info = new UploadInfo(source, url, token);
        return new UploadTask<String>(info);
    }

    public UploadTask<File> createFetcher(File source, String url, String token) {
        UploadInfo<File> info = new UploadInfo(source, url, token);
        return new UploadTask<File>(info);
    }

    /**
     * Returns the task's progress if this exact object is already listed, and -1 if an equal
     * config (same URL and save path) is in state 2. Otherwise it adds the task and returns a new
     * id: the first accepted task gets 65535 and the next 65536. An equal config in any other
     * state does not block a new entry.
     */
    public int addTask(DownloadTask task) {
        for (DownloadTask t : tasks) {
            if (t == task) {
                return t.getProgress();
            } else if (t.getTaskInfo().compareTo(task.getTaskInfo()) == 0) {
                // 相同的任务正在下载中
                if (t.getState() == 2) {
                    return -1;
                }
            }
        }
        tasks.add(task);
        return nextId++;
    }
}
