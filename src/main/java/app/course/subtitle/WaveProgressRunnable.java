/*
 * Runnable that shows a subtitle holder's wave view and sets its amplitude from a progress value,
 * so 45 becomes 0.45. Visibility is set first, so the new amplitude appears even if the view was
 * hidden.
 */
package app.course.subtitle;

import android.view.View;

import com.welvonor.secondstudy.business.dub.SSDubbingSrtVH;

public class WaveProgressRunnable implements Runnable {
    public final SSDubbingSrtVH holder;
    public final double progress;

    public WaveProgressRunnable(SSDubbingSrtVH holder, double progress) {
        this.holder = holder;
        this.progress = progress;
    }

    @Override
    public void run() {
        holder.mViewWave.setVisibility(View.VISIBLE);
        // the wave view takes a fraction of 100
        holder.mViewWave.setAmplitude((float) (progress * 1f / 100));
    }
}
