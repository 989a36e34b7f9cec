/*
 * Wraps android.util.Log so that each level writes only while DownloadConfig reports debug mode;
 * otherwise every call, error included, is dropped. The flag is read on each call, so toggling it
 * takes effect at once.
 */
package app.util2;

import android.util.Log;

import download.DownloadConfig;

/************************
 * @description : Android Log 日志工具类
 ************************/

public class Logger {

    public static void debug(String tag, String msg) {
        if (DownloadConfig.getInstance().isDebug()) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (DownloadConfig.getInstance().isDebug()) {
            Log.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (DownloadConfig.getInstance().isDebug()) {
            Log.w(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (DownloadConfig.getInstance().isDebug()) {
            Log.e(tag, msg);
        }
    }
}
