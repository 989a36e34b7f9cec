package image.loader.glide;

import android.graphics.drawable.Drawable;

import com.fz.lib.imageloader.LoaderOptions;

import d.c.a.h.b.j_2;
import d.c.a.h.e_2;

/**
 * Forwards load results to the ImageLoadListener held in options.
 */
public class GlideRequestListener implements e_2 {

    public final GlideImageLoader loader;
    public final LoaderOptions options;

    public GlideRequestListener(GlideImageLoader loader, LoaderOptions options) {
        this.loader = loader;
        this.options = options;
    }

    /**
     * Called only when options has a listener, so getListener() is not null here.
     */
    @Override
    public boolean a(Exception e, Object model, j_2 target, boolean isFirstResource) {
        return options.getListener().onFail(e);
    }

    @Override
    public boolean a(Object resource, Object model, j_2 target, boolean isFromMemoryCache, boolean isFirstResource) {
        // Non-Drawable results report false without calling onSuccess.
        return resource instanceof Drawable && options.getListener().onSuccess((Drawable) resource);
    }
}
