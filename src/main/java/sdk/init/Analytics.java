package sdk.init;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.audio.AnalyticsTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Event statistics of the screens. The callers use several names for one call (event id plus an
 * optional label); all of them go to the Sensors tracker, the label as property "label".
 */
public class Analytics {

    public static void init(Context context, boolean debug) {
        AnalyticsTracker.init(context);
    }

    public static void track(Context context, String eventId, String label) {
        // A new map for every call, so one event's label never carries over to the next.
        Map<String, Object> params = new HashMap<>();
        // With a null label the event goes out with an empty map, not with a "label" entry holding
        // null.
        if (label != null) {
            params.put("label", label);
        }
        AnalyticsTracker.track(eventId, params);
    }

    public static void onEvent(Context context, String eventId, String label) {
        track(context, eventId, label);
    }

    public static void trackEvent(Context context, String eventId, String label) {
        track(context, eventId, label);
    }

    public static void trackEvent(Context context, String eventId) {
        track(context, eventId, null);
    }

    public static void logEvent(Context context, String eventId, String label) {
        track(context, eventId, label);
    }

    public static void logEvent(Context context, String eventId) {
        track(context, eventId, null);
    }

    /**
     * The value is sent as the "label" property like any other label, not as a number of its own.
     */
    public static void logEventValue(Context context, String eventId, String value) {
        track(context, eventId, value);
    }

    /**
     * @param provider how the user signed in ("mobile", "qq", "wx", "qupeiyin")
     */
    public static void onLogin(String provider, String uid) {
        SensorsDataAPI.sharedInstance().login(uid);
    }

    public static void onLogout() {
        SensorsDataAPI.sharedInstance().logout();
    }
}
