package sdk.init;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;

import image.log.DiskCacheLogger;

/**
 * Hooks of the in-app bug reporter (Bugtags). The reporter service is not part of this build, so
 * start only notes it and the activity hooks have nothing to forward to.
 */
public class BugtagsHelper {

    public static void start(Application application, boolean debug) {
        // Only writes a log line; the debug flag goes into that line.
        DiskCacheLogger.logTaggedInfo("BugtagsHelper", "bug reporter not available, debug=" + debug);
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    /**
     * Returns nothing, so the caller's touch dispatch goes on as it would without this call.
     */
    public static void dispatchTouch(Activity activity, MotionEvent event) {
    }
}
