/*
 * Forwards debounced clicks to SSChoiceQuestionVH.onClick with the clicked view; the base class
 * drops repeat taps that arrive before it re-enables, and the binding reference is only stored.
 */
package app.course.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.course.SSChoiceQuestionVH;
import com.welvonor.secondstudy.business.course.SSChoiceQuestionVH_ViewBinding;

public class ChoiceQuestionOptionClickListener extends DebouncingOnClickListener {
  public final SSChoiceQuestionVH_ViewBinding binding;
  public final SSChoiceQuestionVH holder;

  public ChoiceQuestionOptionClickListener(SSChoiceQuestionVH_ViewBinding binding, SSChoiceQuestionVH holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onClick(view);
  }
}
