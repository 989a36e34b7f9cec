/*
 * Touch listener that, on each press, steps the app-wide playback speed stored in AppComponent,
 * asks the holder to refresh its speed display, then tells the holder's listener, if any.
 */
package app.course.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.welvonor.secondstudy.business.course.SSCourseControlVH;

import app.core.AppComponent;

public class CourseControlSpeedTouchListener implements View.OnTouchListener {
  public final SSCourseControlVH holder;

  public CourseControlSpeedTouchListener(SSCourseControlVH holder) {
    this.holder = holder;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      float currentSpeed = AppComponent.getInstance().getSpeed();
      //  循环切换
      float value = 0.8f;
      // Cycles 0.8 → 1.0 → 1.2 → 1.5 → 0.8 using exact float comparison; any speed not equal to
      // 0.8, 1.0 or 1.2, 1.5 included, maps to the default 0.8.
      if (currentSpeed == 0.8f) {
        value = 1.0f;
      } else if (currentSpeed == 1.0f) {
        value = 1.2f;
      } else if (currentSpeed == 1.2f) {
        value = 1.5f;
      }

      AppComponent.getInstance().setSpeed(value);
      holder.refreshSpeedMode();
      SSCourseControlVH.CourseListener listener = holder.listener;
      if (listener != null) {
        // The listener is told the speed stored above.
        listener.onSpeedChanged(value);
      }
    }
    // Returning true for every action consumes the gesture, so no click is generated on this view.
    return true;
  }
}
