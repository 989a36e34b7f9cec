/*
 * Animator listener that detaches one heart ImageView from its RelativeLayout parent when its
 * animation ends, so views from finished bursts do not build up in the layout.
 */
package app.course.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class HeartAnimatorListener extends AnimatorListenerAdapter {
  public final ImageView view;
  public final RelativeLayout layout;
  public final HeartEmitter emitter;

  public HeartAnimatorListener(HeartEmitter heartEmitter, RelativeLayout layout, ImageView view) {
    this.emitter = heartEmitter;
    this.layout = layout;
    this.view = view;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    // onAnimationEnd also fires after a cancel, so a cancelled animation removes the view as well.
    layout.removeView(view);
  }
}
