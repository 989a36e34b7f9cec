/*
 * Receives an activity's create, destroy, resume and pause steps and its touch events, with the
 * activity passed to each call.
 */
package app.ui.activity;

import android.app.Activity;
import android.view.MotionEvent;

public interface ActivityObserver {
    void onCreate(Activity activity);
    void onDestroy(Activity activity);
    void onResume(Activity activity);
    void onPause(Activity activity);

    void onTouchEvent(Activity activity, MotionEvent ev);
}
