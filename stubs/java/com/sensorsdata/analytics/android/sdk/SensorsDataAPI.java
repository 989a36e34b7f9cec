// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android.sdk.SensorsDataAPI), which is not served here:
// nothing is sent anywhere; tracked events are kept in memory (with the super properties merged in) and logged.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Events here carry no preset properties such as time or device details, which the real SDK adds
 * to every track call.
 */
public class SensorsDataAPI {

    public static final String TAG = "SA.SensorsDataAPI";

    public static SensorsDataAPI instance;

    public SAConfigOptions configOptions;
    public final JSONObject superProperties = new JSONObject();
    public final String distinctId = UUID.randomUUID().toString();
    public String loginId;
    public boolean trackFragments;
    /** Every tracked event: {"event": name, "distinct_id": id, "properties": {...}}. */
    public final List<JSONObject> events = new ArrayList<>();

    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) {
            instance = new SensorsDataAPI();
        }
        return instance;
    }

    public static SensorsDataAPI sharedInstance(Context context) {
        return sharedInstance();
    }

    /**
     * Only stores the options; the real SDK also initialises itself here and applies them, for
     * example log output and auto-tracking.
     */
    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        sharedInstance().configOptions = options;
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        try {
            copy(properties, superProperties);
        } catch (JSONException e) {
            Log.w(TAG, e);
        }
    }

    public void trackFragmentAppViewScreen() {
        trackFragments = true;
    }

    public String getDistinctId() {
        return loginId != null ? loginId : distinctId;
    }

    public void login(String loginId) {
        this.loginId = loginId;
    }

    public void logout() {
        this.loginId = null;
    }

    public void track(String eventName) {
        track(eventName, null);
    }

    /**
     * Neither the event name nor the property keys are checked here, while the real SDK validates
     * both.
     */
    public synchronized void track(String eventName, JSONObject properties) {
        try {
            JSONObject props = new JSONObject();
            copy(superProperties, props);
            copy(properties, props);
            JSONObject event = new JSONObject();
            event.put("event", eventName);
            event.put("distinct_id", getDistinctId());
            event.put("properties", props);
            events.add(event);
            Log.i(TAG, "track: " + event);
        } catch (JSONException e) {
            Log.w(TAG, e);
        }
    }

    static void copy(JSONObject from, JSONObject to) throws JSONException {
        if (from == null) {
            return;
        }
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            to.put(key, from.get(key));
        }
    }
}
