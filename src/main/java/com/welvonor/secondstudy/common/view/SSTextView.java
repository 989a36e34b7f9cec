/*
 * TextView subclass whose four constructors only forward to TextView and add no behaviour. The
 * four-argument constructor is marked for API 21 (Lollipop), because the matching TextView
 * constructor first exists at that level.
 */
package com.welvonor.secondstudy.common.view;

import android.content.Context;
import android.os.Build;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.TextView;

public class SSTextView extends TextView {
    public SSTextView(Context context) {
        super(context);
    }

    public SSTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SSTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SSTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


}
