package app.util3;

import android.content.Context;

/**
 * Reads strings from the resources.
 */
public class ResourceUtil {
    public static String getString(Context context, int id) {
        // An unknown id throws Resources.NotFoundException rather than returning null.
        return context.getString(id);
    }
}
