package sdk.init;

import android.app.Application;

import image.log.DiskCacheLogger;

/**
 * Start-up of the push service. No push service is part of this build, so nothing registers.
 */
public class PushHelper {

    public static void init(Application application) {
        // Only writes a log line; the application is not touched.
        DiskCacheLogger.logTaggedInfo("PushHelper", "push service not available");
    }
}
