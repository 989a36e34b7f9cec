/*
 * Mutable set of options for a single image load. It holds the source (resource id, Uri, file or
 * URL), placeholders, size limits, corner radius, padding, quality, priority, blur, caching, a
 * listener and transformations. Fields are public and also exposed through getters. Setters return
 * this for chaining, as in new LoaderOptions().setUrl(u).setWidth(200).setHeight(200). Unset ints
 * stay 0 and unset references stay null.
 */
package com.fz.lib.imageloader;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import image.loader.BitmapTransformer;
import image.loader.ImageLoadListener;

import java.io.File;

public class LoaderOptions {
    public int resId;
    public Uri uri;
    public File file;
    public String url;

    public Drawable placeholder;
    public Drawable errorPlaceholder;

    public int width;
    public int height;
    public int maxSize;
    public int padding;
    public int quality;
    public int cornerRadius;
    /**
     * These three defaults differ from Java's zero and false: priority 1, blur radius 25, and
     * caching on.
     */
    public int priority = 1;
    public int blurRadius = 25;
    public boolean cacheEnabled = true;
    public ImageLoadListener listener;
    public BitmapTransformer transformer;
    /**
     * Null until setTransformations is called.
     */
    public Transformation[] transformations;

    /**
     * With varargs, calling with no arguments stores an empty array, and passing an array stores
     * that same array rather than a copy.
     */
    public LoaderOptions setTransformations(Transformation... transformations) {
        this.transformations = transformations;
        return this;
    }

    /**
     * Values stored in transformations; this class only records them and applies none itself.
     */
    public enum Transformation {
        CUSTOM, CENTER_CROP, CENTER_INSIDE, FIT_CENTER, CIRCLE, ROUND, BLUR
    }

    public LoaderOptions setWidth(int width) {
        this.width = width;
        return this;
    }

    public LoaderOptions setHeight(int height) {
        this.height = height;
        return this;
    }

    public LoaderOptions setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    /**
     * Returns the stored array itself, so changing its elements changes these options.
     */
    public Transformation[] getTransformations() {
        return transformations;
    }

    public Drawable getErrorPlaceholder() {
        return errorPlaceholder;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public BitmapTransformer getTransformer() {
        return transformer;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getPadding() {
        return padding;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getQuality() {
        return quality;
    }

    public int getResId() {
        return resId;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    public Uri getUri() {
        return uri;
    }

    public File getFile() {
        return file;
    }

    public int getPriority() {
        return priority;
    }

    public String getUrl() {
        return url;
    }

    public ImageLoadListener getListener() {
        return listener;
    }

    public LoaderOptions setUrl(String url) {
        this.url = url;
        return this;
    }

    public int getBlurRadius() {
        return blurRadius;
    }

    /**
     * Overrides the default of 25 set on the field.
     */
    public LoaderOptions setBlurRadius(int blurRadius) {
        this.blurRadius = blurRadius;
        return this;
    }
}
