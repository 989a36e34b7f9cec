package app.util3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers: its height, and a see-through status bar that the content draws under.
 */
public class StatusBarUtil {

    /**
     * Height in pixels from the system dimen; 0 when the system does not report it.
     */
    public static int getStatusBarHeight(Context context) {
        // Looked up by name because this dimen is internal to the platform and not in android.R.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Lays the content out under the status bar and tints the bar black with the given alpha,
     * 0 (fully transparent) to 255, e.g. 0 shows the content through the bar.
     */
    public static void setTranslucent(Activity activity, float alpha) {
        Window window = activity.getWindow();
        // A translucent status bar would override the colour set below, so that flag is cleared
        // first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Without this flag setStatusBarColor has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // ORs into the existing flags so other UI flags survive. LAYOUT_FULLSCREEN lets content
        // draw under the bar, and LAYOUT_STABLE keeps insets steady when bars show or hide.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // alpha is truncated rather than rounded, e.g. 127.9 becomes 127.
        window.setStatusBarColor(Color.argb((int) alpha, 0, 0, 0));
    }
}
