/*
 * Adapts Glide's request callbacks to the listener stored in LoaderOptions. GlideImageLoader
 * creates it only when that listener is non-null, and each callback looks the listener up again
 * from the options. The returned boolean goes back to Glide, where true means the callback handled
 * the result and the target is not updated by Glide.
 */
package image.loader.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fz.lib.imageloader.LoaderOptions;

public class GlideRequestListener implements RequestListener {

    public final GlideImageLoader loader;
    public final LoaderOptions options;

    public GlideRequestListener(GlideImageLoader loader, LoaderOptions options) {
        this.loader = loader;
        this.options = options;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // The listener's answer is returned as is; false lets Glide show the error drawable on the
        // target.
        return options.getListener().onFail(e);
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // A resource that is not a Drawable returns false without calling onSuccess, so Glide
        // delivers it to the target normally.
        return resource instanceof Drawable && options.getListener().onSuccess((Drawable) resource);
    }
}
