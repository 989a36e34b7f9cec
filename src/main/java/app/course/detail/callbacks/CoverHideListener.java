/*
 * Removes the fragment's cover image from layout once the animation it listens to stops, whether
 * it ends, is cancelled or is paused. Setting GONE on all three paths keeps a cancelled or paused
 * animation from leaving the cover on screen.
 */
package app.course.detail.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;

public class CoverHideListener extends AnimatorListenerAdapter {

    public final SSCourseFragment fragment;

    public CoverHideListener(SSCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        fragment.mImgCover.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        fragment.mImgCover.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationPause(Animator animation) {
        super.onAnimationPause(animation);
        fragment.mImgCover.setVisibility(View.GONE);
    }
}
