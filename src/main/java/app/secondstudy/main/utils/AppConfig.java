package app.secondstudy.main.utils;

import android.content.Context;

import image.log.DiskCacheLogger;

/**
 * Crash handler set up at start-up: an uncaught exception is logged, handed to the listener and then
 * to the handler that was installed before (which ends the process as usual).
 */
public class AppConfig implements Thread.UncaughtExceptionHandler {

    public interface UncaughtExceptionListener {
        void onUncaughtExceptionHappen(Thread thread, Throwable ex);
    }

    public static AppConfig instance;

    public String appKey;
    public boolean debug;
    /**
     * This is the handler that was installed before init, or null when there was none. In that
     * case nothing runs after the listener.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    public UncaughtExceptionListener listener;

    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public void init(Context context, String appKey, boolean debug) {
        this.appKey = appKey;
        this.debug = debug;
        // A second init keeps the handler that was there before the first one.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    public void setUncaughtExceptionListener(UncaughtExceptionListener listener) {
        this.listener = listener;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The finally passes the crash on even when logging or the listener throws, so the earlier
        // handler still ends the process.
        try {
            DiskCacheLogger.logTaggedError("AppConfig", "crash in " + thread.getName() + ": " + ex);
            if (listener != null) {
                listener.onUncaughtExceptionHappen(thread, ex);
            }
        } finally {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, ex);
            }
        }
    }
}
