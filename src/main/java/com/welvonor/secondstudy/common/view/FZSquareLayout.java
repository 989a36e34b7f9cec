/*
 * Keeps a RelativeLayout square, with each side equal to the width it is given. It first resolves
 * its own size from the parent's specs. It then remeasures itself and its children with both specs
 * forced to EXACTLY that width, so the height the parent offered is dropped.
 */
package com.welvonor.secondstudy.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A square layout according to the layout width.
 */

public class FZSquareLayout extends RelativeLayout {
    public FZSquareLayout(Context context) {
        super(context);
    }

    public FZSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FZSquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size for AT_MOST and EXACTLY but 0 for UNSPECIFIED, so
        // an unbounded width makes the square 0x0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int childWidthSize = width;
        // 自然高等于宽（即正方形）
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        // The height spec reuses the width: a 300px width yields a 300x300 layout whatever height
        // was offered.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
