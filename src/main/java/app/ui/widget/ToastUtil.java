/*
 * Shows centred toasts and suppresses repeats: the same text within 2000 ms of the last shown
 * toast is dropped, and a null text or context is ignored.
 */
package app.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Shared static state, so suppression applies across all callers and contexts.
     */
    public static String lastMessage = "";
    public static long lastShownTime = 0;

    public static void showToast(Context context, String message, int duration) {
        if (message == null) {
            return;
        }
        if (context == null) {
            return;
        }
        if (message.equals(lastMessage) && System.currentTimeMillis() - lastShownTime < 2000) {
            return;
        }
        // The time is recorded before showing, so a toast that goes to the fallback still counts;
        // "Saved" at 1000 ms and again at 2500 ms shows once.
        lastMessage = message;
        lastShownTime = System.currentTimeMillis();

        Toast currentToast;
        try {
            currentToast = Toast.makeText(context, message, duration);
            // 设置Toast在屏幕中央
            currentToast.setGravity(Gravity.CENTER, 0, 0);
            currentToast.show();
        } catch (Exception e) {
            // If showing fails, for example on a thread with no Looper, the toast is shown from
            // the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                // The fallback always uses LENGTH_SHORT, whatever duration was asked for.
                Toast mainToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                // 设置Toast在屏幕中央
                mainToast.setGravity(Gravity.CENTER, 0, 0);
                mainToast.show();
            });
        }
    }

    public static void showShortToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }
}
