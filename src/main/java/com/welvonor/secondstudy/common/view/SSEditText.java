/*
 * EditText whose constructors each call init after the superclass setup. init is an empty public
 * method, so as shown the view behaves like a plain EditText.
 */
package com.welvonor.secondstudy.common.view;

import android.content.Context;
import android.os.Build;
import androidx.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.EditText;

public class SSEditText extends EditText {
    public SSEditText(Context context) {
        super(context);
        init();
    }

    public SSEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SSEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SSEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    /**
     * Called from every constructor, so code a subclass puts here runs before that subclass's own
     * fields are initialised.
     */
    public void init() {
    }
}
