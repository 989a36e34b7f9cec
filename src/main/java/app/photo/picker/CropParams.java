package app.photo.picker;

import d.o.a.i_2;

/**
 * <pre>
 *  一个裁剪的必须参数
 * </pre>
 */
public interface CropParams  {

    /**
     * Settings for the UCrop path. Either array may be null or shorter than two entries, in which
     * case that setting is skipped.
     */
    i_2.a_2 getUcropOptions();

    int[] getAspectRatio();

    int[] getMaxSize();
}
