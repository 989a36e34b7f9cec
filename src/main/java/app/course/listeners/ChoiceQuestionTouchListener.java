/*
 * Touch handler whose response depends on the holder's answerEnabled flag: while answering, a
 * press asks the holder's listener to play audio; otherwise pressing shows the option translation,
 * and releasing or cancelling hides it and asks for a replay.
 */
package app.course.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.welvonor.secondstudy.business.course.SSChoiceQuestionVH;

public class ChoiceQuestionTouchListener implements View.OnTouchListener {
  public final SSChoiceQuestionVH holder;

  public ChoiceQuestionTouchListener(SSChoiceQuestionVH holder) {
    this.holder = holder;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (holder.answerEnabled && event.getAction() == MotionEvent.ACTION_DOWN) {
      holder.listener.onPlayAudio();
    } else if (!holder.answerEnabled && event.getAction() == MotionEvent.ACTION_DOWN) {
      // Press-and-hold reveals the translation; if the exercise has none, a fixed fallback message
      // is shown instead.
      holder.mTvOptionTrans.setVisibility(View.VISIBLE);
      if (holder.exercise.hasChineseTrans()) {
        holder.mTvOptionTrans.setText("" + holder.exercise.getChineseTrans());
      } else {
        holder.mTvOptionTrans.setText("中文翻译怕是跑路了...已经反馈给了相关部门～");
      }
      holder.listener.onTranslate();
    } else if (!holder.answerEnabled && (event.getAction() == MotionEvent.ACTION_UP
        || event.getAction() == MotionEvent.ACTION_CANCEL)) {
      holder.mTvOptionTrans.setVisibility(View.GONE);
      holder.listener.onReplay();
    }
    // Returning true on ACTION_DOWN claims the gesture, which is what lets the later UP or CANCEL
    // reach this listener.
    return true;
  }
}
