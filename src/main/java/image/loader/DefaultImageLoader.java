/*
 * Lazily created singleton that hands each load call to the ImageLoader last passed to
 * setDelegate. The delegate sits in a static field, so every instance shares it. Until setDelegate
 * runs, load requests are dropped with no error.
 */
package image.loader;

import androidx.annotation.NonNull;
import android.widget.ImageView;

import com.fz.lib.imageloader.LoaderOptions;

/**
 * 单例，把加载请求转发给已设置的加载实现
 */
public class DefaultImageLoader implements ImageLoader {

    public static volatile DefaultImageLoader instance;
    public static ImageLoader delegate;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the second null check stops two threads both creating one.
     */
    public static DefaultImageLoader getInstance() {
        if (instance == null) {
            synchronized (DefaultImageLoader.class) {
                if (instance == null) {
                    instance = new DefaultImageLoader();
                }
            }
        }
        return instance;
    }

    public void setDelegate(@NonNull ImageLoader delegate) {
        DefaultImageLoader.delegate = delegate;
    }

    @Override
    public void load(ImageView imageView, LoaderOptions options) {
        // Reading the static field once means the null check and the call use the same delegate,
        // even if another thread calls setDelegate in between.
        ImageLoader current = delegate;
        if (current != null) {
            current.load(imageView, options);
        }
    }
}
