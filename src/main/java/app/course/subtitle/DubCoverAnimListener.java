/*
 * Animator listener that hides the fragment's cover image whenever its animation stops, whether it
 * ends, is cancelled or is paused. Each override first calls the adapter's super method and then
 * sets the cover to GONE.
 */
package app.course.subtitle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.welvonor.secondstudy.business.dub.SSDubbingFragment;

public class DubCoverAnimListener extends AnimatorListenerAdapter {
    public final SSDubbingFragment fragment;

    public DubCoverAnimListener(SSDubbingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        this.fragment.mImgCover.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.fragment.mImgCover.setVisibility(View.GONE);
    }

    /**
     * A pause is treated like an end, so the cover does not stay shown while the animation is
     * held.
     */
    @Override
    public void onAnimationPause(Animator animation) {
        super.onAnimationPause(animation);
        this.fragment.mImgCover.setVisibility(View.GONE);
    }
}
