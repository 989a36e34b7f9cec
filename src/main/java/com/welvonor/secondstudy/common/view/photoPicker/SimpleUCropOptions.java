package com.welvonor.secondstudy.common.view.photoPicker;

import android.content.Context;

import app.photo.picker.CropParams;

import com.yalantis.ucrop.UCrop;

/**
 * UCrop settings of the photo picker: a square crop of at most 800 x 800 pixels; subclasses choose
 * the circle frame.
 */
public class SimpleUCropOptions implements CropParams {
    public final Context context;

    public SimpleUCropOptions(Context context) {
        this.context = context;
    }

    /**
     * Subclasses return true to get the circle frame; the crop itself stays square.
     */
    public boolean isCircleCrop() {
        return false;
    }

    @Override
    public UCrop.Options getUcropOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(isCircleCrop());
        return options;
    }

    @Override
    public int[] getAspectRatio() {
        // Width to height 1:1, matching the square crop.
        return new int[]{1, 1};
    }

    @Override
    public int[] getMaxSize() {
        // Largest output in pixels, width then height.
        return new int[]{800, 800};
    }
}
