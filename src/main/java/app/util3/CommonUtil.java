package app.util3;

import java.util.List;

/**
 * Small common helpers.
 */
public class CommonUtil {
    /**
     * Scales a timestamp to 13 digits (seconds become milliseconds).
     */
    public static long toThirteenDigits(long time) {
        return TimeUtils.toMillis(time);
    }

    public static boolean isListNotEmpty(List list) {
        // Null counts as empty, so callers need no separate null check.
        return list != null && !list.isEmpty();
    }
}
