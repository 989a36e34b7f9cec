/*
 * Provides a single shared image loader whose methods each build a LoaderOptions from an
 * ImageOptions factory, add the URL and a max size, and hand it to the inherited load. Each call
 * gets fresh options, so settings never carry over between loads.
 */
package image;

import com.welvonor.secondstudy.R;
import android.content.Context;
import android.widget.ImageView;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.imageloader.LoaderOptions.Transformation;

import image.loader.DefaultImageLoader;

public class AppImageLoader extends DefaultImageLoader {

    public static volatile AppImageLoader instance2;

    public static AppImageLoader getInstance() {
        // Double-checked locking: the volatile field plus the second null check inside the lock
        // keep concurrent first calls from creating two instances.
        if (instance2 == null) {
            synchronized (AppImageLoader.class) {
                if (instance2 == null) {
                    instance2 = new AppImageLoader();
                }
            }
        }
        return instance2;
    }

    public void loadWithPlaceholder(ImageView imageView, String url, int
            placeholderId) {
        LoaderOptions options = ImageOptions.plainOptions(placeholderId);
        options.setMaxSize(0);
        options.setUrl(url);
        load(imageView, options);
    }

    public void loadDefault(ImageView imageView, String url) {
        LoaderOptions options = ImageOptions.plainOptions(R.color.ss_image_placeholder);
        // Unlike the other plain loads, this one sets max size to 1 instead of 0.
        options.setMaxSize(1);
        options.setUrl(url);
        load(imageView, options);
    }

    /**
     * No max size is set here, so the LoaderOptions default is kept.
     */
    public void loadCircle(ImageView imageView, String url) {
        LoaderOptions options = ImageOptions.circleOptions(R.drawable.ss_avatar_circle_default);
        options.setTransformations(new Transformation[]{Transformation.CIRCLE});
        options.setUrl(url);
        load(imageView, options);
    }

    public void loadImage(Context context, ImageView imageView, String url) {
        LoaderOptions options = ImageOptions.plainOptions(R.color.ss_image_placeholder);
        options.setMaxSize(0);
        options.setUrl(url);
        load(imageView, options);
    }

    public void loadBlur(ImageView imageView, String url, int blurRadius) {
        // The blur radius goes straight into the options through blurOptions, with the color
        // placeholder as the resource id.
        LoaderOptions options = ImageOptions.blurOptions(R.color.ss_image_placeholder, blurRadius);
        options.setMaxSize(0);
        options.setUrl(url);
        load(imageView, options);
    }
}
