/*
 * Loads the image described by the options into the given ImageView.
 */
package image.loader;

import android.widget.ImageView;

import com.fz.lib.imageloader.LoaderOptions;

/**
 * 图片加载库接口
 */
public interface ImageLoader {

    void load(ImageView imageView, LoaderOptions options);

}
