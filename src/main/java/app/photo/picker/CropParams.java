/*
 * Supplies UCrop options, aspect ratio and maximum result size to the UCrop crop.
 */
package app.photo.picker;

import com.yalantis.ucrop.UCrop;

/**
 * <pre>
 *  一个裁剪的必须参数
 * </pre>
 */
public interface CropParams  {

    UCrop.Options getUcropOptions();

    int[] getAspectRatio();

    int[] getMaxSize();
}
