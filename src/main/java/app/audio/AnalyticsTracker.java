/*
 * Wraps the Sensors Analytics SDK behind two static calls. init configures the SDK with its server
 * endpoint, registers the device id as a super property and logs the resulting distinct id. track
 * sends a named event, with or without properties, through the shared SDK instance tied to the
 * application singleton. Both methods discard every exception, so an analytics failure never
 * reaches a caller.
 */
package app.audio;

import android.content.Context;

import com.welvonor.secondstudy.SSApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;

import app.util3.AppUtils;
import image.log.DiskCacheLogger;

import java.util.Map;

import org.json.JSONObject;

public class AnalyticsTracker {

    /**
     * Registers the device id through registerSuperProperties so it is attached to later events,
     * then starts the SDK with the built options; any exception in these steps is discarded.
     */
    public static void init(Context context) {
        try {
            String SA_SERVER_URL = "https://analytics.example/sa?project=YOUR_PROJECT";
            SAConfigOptions sensorsAnalyticsSDKConfig = new SAConfigOptions(SA_SERVER_URL);
            sensorsAnalyticsSDKConfig.setAutoTrackEventType(7);
            sensorsAnalyticsSDKConfig.enableLog(false);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceId", AppUtils.getDeviceId(context));
            SensorsDataAPI.sharedInstance(context).registerSuperProperties(jsonObject);
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
            SensorsDataAPI.startWithConfigOptions(context, sensorsAnalyticsSDKConfig);
            DiskCacheLogger.logTaggedInfo("getDistinctId", SensorsDataAPI.sharedInstance().getDistinctId());
        } catch (Exception e) {
            // 统计初始化失败时忽略
        }
    }

    public static void track(String event, Map<String, Object> params) {
        try {
            // A null or empty map takes the property-less track overload, and only the property
            // path writes a log line.
            if (params != null && params.size() > 0) {
                JSONObject object = new JSONObject(params);
                SensorsDataAPI.sharedInstance(SSApplication.getInstance()).track(event, object);
                DiskCacheLogger.logTaggedInfo("track ", event + params.toString());
            } else {
                SensorsDataAPI.sharedInstance(SSApplication.getInstance()).track(event);
            }
        } catch (Exception e) {
            // 统计失败时忽略
        }
    }
}
