/*
 * ResponseHandler subclass holding a course-control holder; both its toast and success callbacks
 * return without acting, so a response handed to it changes nothing.
 */
package app.course.listeners;

import com.welvonor.secondstudy.business.course.SSCourseControlVH;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;

public class CourseControlRequestCallback extends ResponseHandler {
  public final SSCourseControlVH holder;

  public CourseControlRequestCallback(SSCourseControlVH holder) {
    this.holder = holder;
  }

  @Override public void showToast(String toastMessage) {
  }

  @Override public void onSuccess(FZResponse fzResponse) {
  }
}
