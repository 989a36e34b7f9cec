/*
 * Touch listener that, on each press, advances the app-wide mode stored in AppComponent, asks the
 * holder to refresh its mode display, then tells the holder's listener, if any, the new mode.
 */
package app.course.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.welvonor.secondstudy.business.course.SSCourseControlVH;

import app.core.AppComponent;

public class CourseControlModeTouchListener implements View.OnTouchListener {
  public final SSCourseControlVH holder;

  public CourseControlModeTouchListener(SSCourseControlVH holder) {
    this.holder = holder;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      int currentMode = AppComponent.getInstance().getMode();
      //  循环切换
      int mode = currentMode;
      // Cycles 1 → 2 → 3 → 1; a stored mode outside 1–3 is written back unchanged.
      if (1 == currentMode) {
        mode = 2;
      } else if (2 == currentMode) {
        mode = 3;
      } else if (3 == currentMode) {
        mode = 1;
      }

      // Storing the mode before refreshSrtMode means anything read from AppComponent during the
      // refresh already sees the new value.
      AppComponent.getInstance().setMode(mode);
      holder.refreshSrtMode();
      SSCourseControlVH.CourseListener listener = holder.listener;
      if (listener != null) {
        listener.onSrtChanged(mode);
      }
    }
    // Returning true for every action consumes the gesture, so the view's own click handling never
    // runs.
    return true;
  }
}
