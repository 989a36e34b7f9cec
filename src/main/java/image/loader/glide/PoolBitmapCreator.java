package image.loader.glide;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import image.loader.BitmapCreator;
import d.c.a.d.b.a.c_2;

/**
 * 基于 Glide 图片池的 BitmapCreator
 */
public class PoolBitmapCreator implements BitmapCreator {
    /**
     * Allocation is delegated to this pool object.
     */
    public c_2 pool;

    public PoolBitmapCreator(c_2 pool) {
        this.pool = pool;
    }

    @Override
    @NonNull
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        // The result is returned as is; nothing here checks it for null.
        return pool.a(width, height, config);
    }
}
