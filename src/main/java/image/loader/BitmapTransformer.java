/*
 * Produces a transformed Bitmap sized for the requested output, with a BitmapCreator passed in for
 * any new bitmaps it needs.
 */
package image.loader;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;

/**
 * 图片处理接口
 */
public interface BitmapTransformer {
    Bitmap transform(@NonNull BitmapCreator creator, @NonNull Bitmap toTransform, int outWidth, int outHeight);
}
