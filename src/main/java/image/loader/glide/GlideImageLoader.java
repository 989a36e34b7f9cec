/*
 * Glide-backed ImageLoader that turns one LoaderOptions into a single Glide request and starts it
 * into the ImageView. It picks the first available source, sets caching, a placeholder or error
 * drawable, and one transformation path. It then optionally fixes the output size and attaches a
 * GlideRequestListener when a listener is set. Each call returns silently if the view, the
 * options, the request manager or every source is missing.
 */
package image.loader.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.fz.lib.imageloader.LoaderOptions;

import java.util.ArrayList;
import java.util.List;

import image.loader.ImageLoader;
import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void load(ImageView imageView, LoaderOptions options) {
        // A null view or null options makes the whole call a no-op.
        if (imageView == null || options == null) {
            return;
        }
        RequestBuilder<Drawable> glideRequest = null;
        RequestManager requestManager = null;
        // Glide.with can throw IllegalArgumentException for some contexts; the stack trace is
        // printed and the load is skipped by the null check below.
        try {
            requestManager = Glide.with(imageView.getContext());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (requestManager == null) {
            return;
        }
        // Sources are tried in fixed order: url, then file, then uri, then resource id. A resource
        // id of 0 counts as no source.
        if (options.getUrl() != null) {
            glideRequest = requestManager.load(options.getUrl());
        } else if (options.getFile() != null) {
            glideRequest = requestManager.load(options.getFile());
        } else if (options.getUri() != null) {
            glideRequest = requestManager.load(options.getUri());
        } else if (options.getResId() != 0) {
            glideRequest = requestManager.load(options.getResId());
        }
        if (glideRequest == null) {
            return;
        }

        // DiskCacheStrategy.ALL keeps both the fetched data and the decoded, transformed result on
        // disk.
        glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL);

        // Only the first matching branch of these four takes effect. If a placeholder is set, for
        // example, no error drawable is applied even when the other values are nonzero.
        if (options.getPlaceholder() != null) {
            glideRequest.placeholder(options.getPlaceholder());
        } else if (options.getHeight() != 0) {
            glideRequest.error(options.getHeight());
        } else if (options.getErrorPlaceholder() != null) {
            glideRequest.placeholder(options.getErrorPlaceholder());
        } else if (options.getWidth() != 0) {
            glideRequest.error(options.getWidth());
        }

        // A custom transformer takes priority over the transformations array, and the array over
        // the default crop. The transformer is wrapped so it can run on Glide's bitmap pool.
        if (options.getTransformer() != null) {
            glideRequest.transform(new TransformationProxy(imageView.getContext(), options.getTransformer()));
        } else if (options.getTransformations() != null
                && options.getTransformations().length > 0) {
            // The array entries are applied in order as one MultiTransformation. ROUND uses the
            // padding as its radius with a margin of 0, and any enum value not listed adds
            // nothing.
            List list = new ArrayList<>();
            for (int i = 0; i < options.getTransformations().length; i++) {
                switch (options.getTransformations()[i]) {
                    case BLUR:
                        list.add(new BlurTransformation(
                                options.getBlurRadius(), options.getPriority()));
                        break;
                    case ROUND:
                        list.add(new RoundedCornersTransformation(
                                options.getPadding(), 0));
                        break;
                    case CIRCLE:
                        list.add(new CropCircleTransformation());
                        break;
                    case FIT_CENTER:
                        list.add(new FitCenter());
                        break;
                    case CENTER_CROP:
                        list.add(new CenterCrop());
                        break;
                }
            }
            glideRequest.transform(new MultiTransformation(list));
        } else {
            int maxSize = options.getMaxSize();
            // maxSize 1 applies nothing, 2 calls fitCenter(), any other value including 0 calls centerCrop().
            switch (maxSize) {
                case 1:
                    break;
                case 2:
                    glideRequest.fitCenter();
                    break;
                default:
                    glideRequest.centerCrop();
                    break;
            }
        }

        // Both values must be positive; they are passed to override() as width and height in that
        // order, so 0 in either leaves the size to Glide.
        if (options.getQuality() > 0 && options.getCornerRadius() > 0) {
            glideRequest.override(options.getQuality(), options.getCornerRadius());
        }

        // The wrapper reads the listener from the options when each callback fires, not when the
        // wrapper is created.
        if (options.getListener() != null) {
            glideRequest.listener(new GlideRequestListener(this, options));
        }
        // Both branches end in the same call; only the cache path calls dontAnimate() first.
        if (options.isCacheEnabled()) {
            glideRequest.dontAnimate();
            glideRequest.into(imageView);
        } else {
            glideRequest.into(imageView);
        }
    }
}
