/*
 * Static factories that each return a new LoaderOptions, optionally with a circle or blur
 * transformation. AppImageLoader calls them and then adds the URL and size settings.
 */
package image;

import androidx.annotation.DrawableRes;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.imageloader.LoaderOptions.Transformation;

public class ImageOptions {

    public static LoaderOptions circleOptions(@DrawableRes int placeResId){
        LoaderOptions options = new LoaderOptions();
        // A one-element array replaces any transformations, so only the circle is applied.
        options.setTransformations(new Transformation[]{Transformation.CIRCLE});
        options.setHeight(placeResId);
        options.setWidth(placeResId);
        return options;
    }

    public static LoaderOptions plainOptions(@DrawableRes int placeResId){
        LoaderOptions options = new LoaderOptions();
        options.setHeight(placeResId);
        options.setWidth(placeResId);
        return options;
    }

    public static LoaderOptions blurOptions(@DrawableRes int placeResId, int radius){
        LoaderOptions options = new LoaderOptions();
        options.setTransformations(new Transformation[]{Transformation.BLUR});
        // The radius is passed through unchecked; the image library interprets it.
        options.setBlurRadius(radius);

        options.setHeight(placeResId);
        options.setWidth(placeResId);
        return options;
    }
}
