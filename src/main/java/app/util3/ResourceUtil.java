package app.util3;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Reads colours and strings from the resources.
 */
public class ResourceUtil {
    public static int getColor2(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static String getString(Context context, int id) {
        return context.getString(id);
    }
}
