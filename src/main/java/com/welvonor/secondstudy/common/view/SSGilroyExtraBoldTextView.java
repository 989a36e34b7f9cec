/*
 * TextView that, after every constructor, swaps in a Gilroy extra-bold typeface held by the
 * application object. When that typeface is null or the lookup throws, it keeps the typeface
 * already resolved from its attributes, so inflation does not fail because of the font.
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

public class SSGilroyExtraBoldTextView extends TextView {
    public SSGilroyExtraBoldTextView(Context context) {
        super(context);
        applyTypeface();
    }

    public SSGilroyExtraBoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public SSGilroyExtraBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SSGilroyExtraBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyTypeface();
    }

    /**
     * Called after super, so getTypeface() already reflects XML and style attributes. The null
     * branch and the catch branch re-apply that same typeface.
     */
    public void applyTypeface() {
        try {
            Typeface typeface = SSApplication.getInstance().getGilroyExtraBoldFace();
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
