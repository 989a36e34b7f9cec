package image.loader.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import image.loader.BitmapTransformer;

/**
 * Lets a BitmapTransformer run as a Glide BitmapTransformation.
 */
public class TransformationProxy extends BitmapTransformation {

    public BitmapTransformer transformer;

    public TransformationProxy(Context context, BitmapTransformer transformer) {
        super();
        this.transformer = transformer;
    }

    @Override
    public Bitmap transform(BitmapPool pool,
                    Bitmap toTransform, int outWidth, int outHeight) {
        // The pool is wrapped so the transformer gets bitmaps from it.
        return transformer.transform(new PoolBitmapCreator(pool),
                toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The id includes the wrapped transformer's class, so results of different
        // transformers are told apart by it.
        messageDigest.update(("TransformationV3Proxy" + transformer.getClass().getName())
                .getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        // Glide 4 keys caches on equals/hashCode; instances are equal when their transformers are.
        return o instanceof TransformationProxy
                && transformer.equals(((TransformationProxy) o).transformer);
    }

    @Override
    public int hashCode() {
        return transformer.hashCode();
    }
}
