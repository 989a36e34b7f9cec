/*
 * Thin static wrappers: status-bar height from StatusBarUtil, screen width from display metrics,
 * and a colour resource resolved through ContextCompat.
 */
package app.util3;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Screen measures and colours.
 */
public class UiUtil {
    public static int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        // The pixel width follows the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
