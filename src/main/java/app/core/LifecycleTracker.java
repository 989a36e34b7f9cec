/*
 * Decides whether the app is in the background by counting started minus stopped activities in
 * app.mLifecycleCount. When a stop brings the count to zero or below, app.mIsBackground is set and
 * an "AppEnd" analytics event is sent with two asset texts as project fields. The next resumed
 * activity clears the flag.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.welvonor.secondstudy.SSApplication;

import app.audio.AnalyticsTracker;
import app.util3.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class LifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public final SSApplication app;

    public LifecycleTracker(SSApplication app) {
        this.app = app;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        app.mLifecycleCount--;
        // Testing <= 0 rather than == 0 still marks the app as backgrounded if the count ever
        // drops below zero.
        if (app.mLifecycleCount <= 0) {
            app.mIsBackground = true;
            // Any failure while reading the assets or tracking is swallowed, so a stop callback
            // never throws. The background flag is set before this block, so it stays set even on
            // failure.
            try {
                Map<String, Object> map = new HashMap<>();
                map.put("project", AppUtils.getAssetText(activity, "douyinvest"));
                map.put("project_id", AppUtils.getAssetText(activity, "vest"));
                AnalyticsTracker.track("AppEnd", map);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        app.mLifecycleCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (app.mIsBackground) {
            app.mIsBackground = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
