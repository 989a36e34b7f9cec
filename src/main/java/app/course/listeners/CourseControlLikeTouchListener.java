/*
 * Touch listener that passes every motion event, together with the holder's item view as a
 * RelativeLayout, to the holder's speedController.
 */
package app.course.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.welvonor.secondstudy.business.course.SSCourseControlVH;

public class CourseControlLikeTouchListener implements View.OnTouchListener {
  public final SSCourseControlVH holder;

  public CourseControlLikeTouchListener(SSCourseControlVH holder) {
    this.holder = holder;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // The cast requires the holder's root view to be a RelativeLayout; any other root type throws
    // ClassCastException here.
    RelativeLayout mLayoutCourseControllerLike = (RelativeLayout) holder.itemView;
    // this consumes the event so it never receives a click
    holder.speedController.handleTouch(mLayoutCourseControllerLike, event);
    return true;
  }
}
