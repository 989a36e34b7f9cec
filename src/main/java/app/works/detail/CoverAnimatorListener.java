/*
 * Hides the fragment's cover image mImgCover once its removal animation stops, whether it ends, is
 * cancelled or is paused, so an interrupted animation still leaves the image hidden. Each callback
 * first calls the adapter's own method.
 */
package app.works.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.welvonor.secondstudy.business.works.detail.SSWorksFragment;

/**
 * 作品封面图移除动画监听器。
 *
 */
public class CoverAnimatorListener extends AnimatorListenerAdapter {

  public final SSWorksFragment fragment;

  public CoverAnimatorListener(SSWorksFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onAnimationCancel(Animator animation) {
    super.onAnimationCancel(animation);
    fragment.mImgCover.setVisibility(View.GONE);
  }

  @Override public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    fragment.mImgCover.setVisibility(View.GONE);
  }

  @Override public void onAnimationPause(Animator animation) {
    super.onAnimationPause(animation);
    fragment.mImgCover.setVisibility(View.GONE);
  }
}
