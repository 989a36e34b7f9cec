/*
 * Animator update listener that drives a subtitle holder's progress bar from the animator's value
 * and shows the dub result once the bar fills.
 */
package app.course.subtitle;

import android.animation.ValueAnimator;

import com.welvonor.secondstudy.business.dub.SSDubbingSrtVH;

public class DubProgressAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final SSDubbingSrtVH fragment;

    public DubProgressAnimListener(SSDubbingSrtVH fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // An idle holder skips the bar and goes straight to showing the result.
        if (this.fragment.mProgressIdle) {
            this.fragment.showDubResult(true);
        } else {
            // The animated value is cast to int, so the animator must produce Integer values, such
            // as one built with ofInt.
            this.fragment.mProgressBar.setProgress((int) animation.getAnimatedValue());
            if (this.fragment.mProgressBar.getProgress() >= this.fragment.mProgressBar.getMax()) {
                this.fragment.showDubResult(true);
            }
        }
    }
}
