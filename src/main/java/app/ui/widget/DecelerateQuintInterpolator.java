/*
 * Quintic ease-out curve (t-1)^5+1: 0 maps to 0, 1 to 1, and 0.5 to 0.96875.
 */
package app.ui.widget;

import android.view.animation.Interpolator;

public final class DecelerateQuintInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        --t;
        return t * t * t * t * t + 1.0F;
    }
}
