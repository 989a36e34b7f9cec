/*
 * Lets a BitmapTransformer get bitmaps from Glide's BitmapPool; TransformationProxy creates one
 * for each transform call with the pool Glide passes in.
 */
package image.loader.glide;

import android.graphics.Bitmap;
import androidx.annotation.NonNull;

import image.loader.BitmapCreator;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * 基于 Glide 图片池的 BitmapCreator
 */
public class PoolBitmapCreator implements BitmapCreator {
    public BitmapPool pool;

    public PoolBitmapCreator(BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    @NonNull
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        // BitmapPool.get returns a reused bitmap when one matches, otherwise a new one.
        return pool.get(width, height, config);
    }
}
