/*
 * Keeps the application's activity list and current-activity reference in step with activity
 * callbacks, and passes resume, pause and touch events on to BugtagsHelper. Each created activity
 * is added to app.mActivityStack and removed again when destroyed. Each resumed activity becomes
 * app.mCurActivity.
 */
package app.core;

import android.app.Activity;
import android.view.MotionEvent;

import com.welvonor.secondstudy.SSApplication;

import app.ui.activity.ActivityObserver;
import sdk.init.BugtagsHelper;

public class ActivityStackListener implements ActivityObserver {

    public final SSApplication app;

    public ActivityStackListener(SSApplication app) {
        this.app = app;
    }

    @Override
    public void onCreate(Activity activity) {
        // When the stack is null the activity is not recorded, and a later onDestroy for it does
        // nothing either.
        if (app.mActivityStack != null) {
            app.mActivityStack.add(activity);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        if (app.mActivityStack != null) {
            app.mActivityStack.remove(activity);
        }
    }

    @Override
    public void onResume(Activity activity) {
        BugtagsHelper.onResume(activity);
        // Neither onPause nor onDestroy clears this, so it keeps pointing at the last resumed
        // activity.
        app.mCurActivity = activity;
    }

    @Override
    public void onPause(Activity activity) {
        BugtagsHelper.onPause(activity);
    }

    @Override
    public void onTouchEvent(Activity activity, MotionEvent motionEvent) {
        BugtagsHelper.dispatchTouch(activity, motionEvent);
    }
}
