/*
 * Debounced click listener: the ButterKnife base class ignores clicks until it re-enables, and
 * every click that gets through reaches SSCourseControlVH.onClick along with its view.
 */
package app.course.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.course.SSCourseControlVH;
import com.welvonor.secondstudy.business.course.SSCourseControlVH_ViewBinding;

public class CourseControlSkipListener extends DebouncingOnClickListener {
  public final SSCourseControlVH_ViewBinding binding;
  public final SSCourseControlVH holder;

  public CourseControlSkipListener(SSCourseControlVH_ViewBinding binding, SSCourseControlVH holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onClick(view);
  }
}
