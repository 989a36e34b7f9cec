package image.loader.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import image.loader.BitmapTransformer;
import d.c.a.d.b.a.c_2;

/**
 * Lets a BitmapTransformer run as a Glide BitmapTransformation.
 */
public class TransformationProxy extends BitmapTransformation {

    public BitmapTransformer transformer;

    public TransformationProxy(Context context, BitmapTransformer transformer) {
        super(context);
        this.transformer = transformer;
    }

    @Override
    public Bitmap a(c_2 pool,
                    Bitmap toTransform, int outWidth, int outHeight) {
        // The pool is wrapped so the transformer gets bitmaps from it.
        return transformer.transform(new PoolBitmapCreator(pool),
                toTransform, outWidth, outHeight);
    }

    @Override
    public String getId() {
        // Every instance returns this same id whatever transformer it holds, so results of
        // different transformers are not told apart by it.
        return "TransformationV3Proxy";
    }
}
