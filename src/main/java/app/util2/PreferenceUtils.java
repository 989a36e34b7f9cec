/*
 * Persists download task records as JSON in a private SharedPreferences file named LibTrans, one
 * entry per task keyed by url and savePath joined with an underscore. saveRecord serializes a
 * TaskConfig with Gson, loadRecord reads it back and removeRecord deletes it; all three need
 * DownloadConfig to already hold an application.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import download.DownloadConfig;
import download.task.TaskConfig;

import com.google.gson.Gson;

/************************
 * @description : 配置工具类
 ************************/

public class PreferenceUtils {

    /**
     * 删除记录
     *
     * @param config 任务
     */
    public static void removeRecord(TaskConfig config) {
        SharedPreferences sharedPreferences = getPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The key must match saveRecord's exactly: url a and savePath b give a_b.
        editor.remove(config.url + "_" + config.savePath);
        // apply queues the write and returns at once, so no success result comes back.
        editor.apply();
    }

    /**
     * 保存文件下载记录
     *
     * @param config 任务
     */
    public static void saveRecord(TaskConfig config) {

        SharedPreferences sharedPreferences = getPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String value = gson.toJson(config);
        // Saving again for the same url and savePath replaces the earlier record.
        editor.putString(config.url + "_" + config.savePath, value);
        editor.apply();
    }

    /**
     * 读取文件下载记录
     *
     * @param url      文件下载地址
     * @param savePath 文件保存路径
     * @return 历史记录
     */
    public static TaskConfig loadRecord(String url, String savePath) {
        SharedPreferences sharedPreferences = getPreferences();
        // Same key scheme as saveRecord; different savePaths for one url are separate records.
        String value = sharedPreferences.getString(url + "_" + savePath, null);
        // A missing or empty entry gives null, so callers must handle having no record.
        if (TextUtils.isEmpty(value)) return null;
        Gson gson = new Gson();
        return gson.fromJson(value, TaskConfig.class);
    }

    public static SharedPreferences getPreferences() {
        // Each call looks the file up again rather than caching it.
        return DownloadConfig.getInstance().getApplication().getSharedPreferences("LibTrans", Context.MODE_PRIVATE);
    }

}
