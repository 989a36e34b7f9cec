/*
 * Runnable that begins dubbing one subtitle. In this order, it pauses the fragment's sound effect,
 * starts the progress animation of that page's holder, and asks the presenter to record the same
 * position.
 */
package app.course.subtitle;

import com.welvonor.secondstudy.business.dub.SSDubbingFragment;

public class DubPlayRunnable implements Runnable {
    public final SSDubbingFragment fragment;
    public final int position;

    public DubPlayRunnable(SSDubbingFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        this.fragment.pauseSoundEffect();
        this.fragment.srtHolders.get(this.position).startProgressAnimation();
        this.fragment.mPresenter.startRecord(this.position);
    }
}
