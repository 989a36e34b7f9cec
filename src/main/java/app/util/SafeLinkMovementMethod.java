package app.util;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A LinkMovementMethod whose touch handling (and so the span clicks it runs) swallows exceptions:
 * a failing click is ignored instead of crashing the app.
 */
public class SafeLinkMovementMethod extends LinkMovementMethod {
    private static SafeLinkMovementMethod sInstance;

    public static SafeLinkMovementMethod getInstance() {
        if (sInstance == null) sInstance = new SafeLinkMovementMethod();
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        try {
            return super.onTouchEvent(widget, buffer, event);
        } catch (Exception e) {
            // Returning false reports the touch as not handled by the links instead of passing the
            // exception up.
            return false;
        }
    }
}
