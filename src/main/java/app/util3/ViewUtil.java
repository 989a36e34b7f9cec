package app.util3;

import android.os.SystemClock;
import android.view.View;

/**
 * View helpers: a guard against repeated taps, and hiding a view.
 */
public class ViewUtil {
    private static final long CLICK_INTERVAL = 500;
    /**
     * Shared by every caller, so a tap on one view also blocks a tap on another within 500 ms.
     */
    private static long lastClickTime;

    /**
     * The repeat-tap guard: true while the previous call was less than 500 ms ago (the tap is to be
     * dropped), false otherwise; each call restarts the interval.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // 0 means no tap yet, so the first call always passes. elapsedRealtime ignores wall-clock
        // changes.
        boolean enabled = lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL;
        lastClickTime = now;
        return enabled;
    }

    public static void hide(View view) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }
}
