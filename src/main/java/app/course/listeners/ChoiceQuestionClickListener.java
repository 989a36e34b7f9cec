/*
 * Click listener that holds an SSChoiceQuestionVH; its onClick returns without touching the holder
 * or the clicked view.
 */
package app.course.listeners;

import android.view.View;

import com.welvonor.secondstudy.business.course.SSChoiceQuestionVH;

public class ChoiceQuestionClickListener implements View.OnClickListener {
  public final SSChoiceQuestionVH holder;

  public ChoiceQuestionClickListener(SSChoiceQuestionVH holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
  }
}
