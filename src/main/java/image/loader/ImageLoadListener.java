/*
 * Callbacks for a finished load; the boolean each returns is passed straight back to the loading
 * library.
 */
package image.loader;

import android.graphics.drawable.Drawable;

public interface ImageLoadListener {
    boolean onSuccess(Drawable resource);

    boolean onFail(Exception e);
}
