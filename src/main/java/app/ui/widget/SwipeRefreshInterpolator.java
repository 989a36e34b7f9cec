/*
 * Linear interpolator that returns its input unchanged, so 0.3 stays 0.3 and the animation runs at
 * constant speed.
 */
package app.ui.widget;

import android.animation.TimeInterpolator;

import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

public class SwipeRefreshInterpolator implements TimeInterpolator {
    public final SSSwipeRefreshLayout layout;

    public SwipeRefreshInterpolator(SSSwipeRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public float getInterpolation(float t) {
        return t;
    }
}
