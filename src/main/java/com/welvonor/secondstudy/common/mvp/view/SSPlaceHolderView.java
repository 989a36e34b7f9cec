package com.welvonor.secondstudy.common.mvp.view;

import android.content.Context;

import com.fz.lib.ui.refreshview.PlaceHolderView;

/**
 * The app's list placeholder.
 */
public class SSPlaceHolderView extends PlaceHolderView {

    public SSPlaceHolderView(Context context) {
        super(context);
    }

    /**
     * Moves the placeholder's content down by offset pixels, e.g. below a header over the list.
     */
    public void setTopOffset(int offset) {
        // Only the top padding changes, so each call replaces the previous offset instead of
        // adding to it.
        setPadding(getPaddingLeft(), offset, getPaddingRight(), getPaddingBottom());
    }
}
