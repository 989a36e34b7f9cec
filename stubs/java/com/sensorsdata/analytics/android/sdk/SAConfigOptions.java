// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android.sdk.SAConfigOptions), which is not served here:
// holds the options the app sets; only the members the app calls.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {

    public final String serverUrl;
    public int autoTrackEventType;
    public boolean logEnabled;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setAutoTrackEventType(int autoTrackEventType) {
        this.autoTrackEventType = autoTrackEventType;
        return this;
    }

    public SAConfigOptions enableLog(boolean enableLog) {
        this.logEnabled = enableLog;
        return this;
    }
}
