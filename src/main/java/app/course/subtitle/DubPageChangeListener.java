/*
 * ViewPager listener that moves the dubbing screen to a newly selected subtitle page and refreshes
 * the page counter. The scroll callbacks are left empty.
 */
package app.course.subtitle;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.welvonor.secondstudy.business.dub.SSDubbingFragment;

public class DubPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SSDubbingFragment fragment;

    public DubPageChangeListener(SSDubbingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only an actual change of page stops work on the old one. Recording is cancelled and
        // stopped, and the old holder is reset before currentIndex moves. The new subtitle is then
        // read from the presenter's list and playback restarts.
        if (this.fragment.currentIndex != position) {
            this.fragment.mPresenter.cancelRecording();
            this.fragment.mPresenter.stopRecording();

            this.fragment.srtHolders.get(this.fragment.currentIndex).resetStates();
            this.fragment.currentIndex = position;
            this.fragment.currentSrt = this.fragment.mPresenter.getSrtList().get(position);
            this.fragment.restartPlayback();
        }
        // The counter is one-based. For example, position 2 with 5 subtitles shows "3/5".
        this.fragment.mTvPage.setText((position + 1) + "/" +
                this.fragment.mPresenter.getSrtList().size());
        // mImPage is visible only while hasNextSrt reports a later page.
        if (this.fragment.hasNextSrt()) {
            this.fragment.mImPage.setVisibility(View.VISIBLE);
        } else {
            this.fragment.mImPage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
