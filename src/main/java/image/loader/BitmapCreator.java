/*
 * Supplies a Bitmap of the given width, height and config; implementations must never return null.
 */
package image.loader;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;

/**
 * Bitmap 创建接口
 */
public interface BitmapCreator {

    @NonNull
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

}
