/*
 * TextView that, after every constructor, swaps in a bold DIN typeface held by the application
 * object. If that typeface is null or fetching it throws, the view keeps the typeface it already
 * resolved from its attributes and style.
 */
package com.welvonor.secondstudy.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.TextView;

import com.welvonor.secondstudy.SSApplication;

public class SSDinBoldTextView extends TextView {
    public SSDinBoldTextView(Context context) {
        super(context);
        applyTypeface();
    }

    public SSDinBoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public SSDinBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SSDinBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyTypeface();
    }

    /**
     * Runs after super, so getTypeface() already holds the typeface from XML or style, and setting
     * it back changes nothing. Any exception from the lookup is caught, so building the view never
     * fails here.
     */
    public void applyTypeface() {
        try {
            Typeface typeface = SSApplication.getInstance().getDinBoldTypeFace();
            if (typeface == null) {
                setTypeface(getTypeface());
            } else {
                setTypeface(typeface);
            }
        } catch (Exception e) {
            setTypeface(getTypeface());
        }
    }

}
