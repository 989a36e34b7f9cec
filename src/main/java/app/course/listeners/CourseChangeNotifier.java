/*
 * Posts an SSEventCourseChanged carrying the holder's course on the default EventBus once the
 * frame animation completes; start and loop callbacks are empty.
 */
package app.course.listeners;

import com.welvonor.secondstudy.business.course.SSCourseControlVH;
import com.welvonor.secondstudy.common.event.SSEventCourseChanged;

import org.greenrobot.eventbus.EventBus;

import app.ui.widget.FrameAnimationController;

public class CourseChangeNotifier implements FrameAnimationController.AnimationListener {
  public final SSCourseControlVH holder;

  public CourseChangeNotifier(SSCourseControlVH holder) {
    this.holder = holder;
  }

  @Override public void onStart() {

  }

  @Override public void onLoop() {

  }

  @Override public void onComplete() {
    // holder.course is read at completion time, so a course swapped on the holder during the
    // animation is the one announced.
    SSEventCourseChanged event = new SSEventCourseChanged(holder.course);
    EventBus.getDefault().post(event);
  }
}
