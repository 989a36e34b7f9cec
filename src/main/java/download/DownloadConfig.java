/*
 * Holds process-wide download settings in a lazily created singleton: the Application used for
 * permission checks and notifications, a debug flag, a size cap and a limits list. The setters
 * write to the shared instance and return it, so calls can be chained.
 */
package download;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

final public class DownloadConfig {
    public static DownloadConfig instance;
    public static DownloadConfig getInstance() {
        if (instance == null) {
            synchronized (DownloadConfig.class) {
                instance = new DownloadConfig();
            }
        }
        return instance;
    }


    /**
     * The default cap is 10*1024*1024 = 10485760 bytes, and the constructor copies it into
     * maxSize.
     */
    public final long defaultSize = 10*1024*1024;

    public Application application;
    public long maxSize;
    public List<Integer> limits;
    public boolean debug;

    public DownloadConfig() {
        maxSize = defaultSize;
        limits = new ArrayList<>();
        debug = false;
    }

    public Application getApplication() {
        return application;
    }

    public long getMaxSize() {
        return maxSize;
    }

    public List<Integer> getLimits() {
        return limits;
    }

    public boolean isDebug() {
        return debug;
    }

    public DownloadConfig setApplication(Application application) {
        instance.application = application;
        return instance;
    }

    public DownloadConfig setDebug(boolean debug) {
        instance.debug = debug;
        return instance;
    }
}
