/*
 * Draws a filled rounded rectangle with a drop shadow into a bitmap the size of a view and sets it
 * as that view's background. initAttributes reads the radii, offsets and colours from layout
 * attributes and pads the view to leave room for the shadow. onSizeChanged and onLayout then build
 * the bitmap for a given size. width and height keep the last size drawn, so the colour and corner
 * setters can redraw without a new size.
 */
package app.ui.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.welvonor.secondstudy.R;

public class ShadowHelper {
    public float cornerRadius;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;
    public int fillColor;

    /**
     * While true, every onSizeChanged with a positive size redraws even if a background already
     * exists. When false, only a missing background or needsRedraw causes a redraw.
     */
    public boolean forceRedraw = true;
    public boolean needsRedraw = false;
    /**
     * Size of the last bitmap drawn; it stays zero until updateBackground runs, which stops the
     * setters from drawing before a size is known.
     */
    public int width;
    public int height;
    public View view;

    public int getPaddingVertical() {
        return 0;
    }

    public int getPaddingHorizontal() {
        return 0;
    }

    public ShadowHelper(View view) {
        this.view = view;
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A zero or negative dimension is skipped, since Bitmap.createBitmap rejects sizes that
        // are not positive.
        if ((w > 0 && h > 0) && (view.getBackground() == null || forceRedraw || needsRedraw)) {
            needsRedraw = false;
            updateBackground(w, h);
        }
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        if (width > 0 && height > 0) {
            updateBackground(width, height);
        }
    }

    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (needsRedraw) {
            needsRedraw = false;
            updateBackground(r - l, b - t);
        }
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        loadAttributes(context, attrs);
        // Leaves room for the blur plus the offset. For example, shadowRadius 8.5 and dx -4 give
        // 12.5, and the int cast truncates that to 12.
        int paddingHorizontal = (int) (shadowRadius + Math.abs(shadowDx));
        int paddingVertical = (int) (shadowRadius + Math.abs(shadowDy));
        view.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
    }

    /**
     * Force View to redraw Shadow
     *
     * @param forceRedraw Redraw
     */
    public void setForceRedraw(boolean forceRedraw) {
        this.forceRedraw = forceRedraw;
    }

    /**
     * Set Corner Radius
     *
     * @param cornerRadius Corner Radius
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        if (width > 0 && height > 0) {
            updateBackground(width, height);
        }
    }

    public void updateBackground(int w, int h) {
        this.width = w;
        this.height = h;
        // The cornerRadius field goes in as the round-rect radius (parameter shadowRadius), and
        // the shadowRadius field goes in as the blur (parameter blurRadius).
        Bitmap output = createShadowBitmap(w, h, cornerRadius, shadowRadius, shadowDx, shadowDy, shadowColor, fillColor);
        BitmapDrawable drawable;
        drawable = new BitmapDrawable(view.getResources(), output);

        if (Build.VERSION.SDK_INT <= 16) {
            view.setBackgroundDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    public void loadAttributes(Context context, AttributeSet attrs) {

        TypedArray attributes = obtainAttributes(context, attrs, R.styleable.lib_ui_ShadowLayout);
        if (attributes == null) return;
        try {
            // Corner radius, shadow radius and shadow colour fall back to library resources. The
            // offsets and fill colour default to 0, and a fill colour of 0 is fully transparent.
            cornerRadius = attributes.getDimension(R.styleable.lib_ui_ShadowLayout_lib_ui_sl_cornerRadius, view.getResources().getDimension(R.dimen.lib_ui_default_corner_radius));
            shadowRadius = attributes.getDimension(R.styleable.lib_ui_ShadowLayout_lib_ui_sl_shadowRadius, view.getResources().getDimension(R.dimen.lib_ui_default_shadow_radius));
            shadowDx = attributes.getDimension(R.styleable.lib_ui_ShadowLayout_lib_ui_sl_dx, 0);
            shadowDy = attributes.getDimension(R.styleable.lib_ui_ShadowLayout_lib_ui_sl_dy, 0);
            shadowColor = attributes.getColor(R.styleable.lib_ui_ShadowLayout_lib_ui_sl_shadowColor, view.getResources().getColor(R.color.lib_ui_default_shadow_color));
            fillColor = attributes.getColor(R.styleable.lib_ui_ShadowLayout_lib_ui_sl_fillColor, 0);

        } finally {
            // Recycling in finally releases the array even when a lookup throws.
            attributes.recycle();
        }
    }

    public final TypedArray obtainAttributes(Context context, AttributeSet attrs, int[] styleable) {
        return context.obtainStyledAttributes(attrs, styleable, 0, 0);
    }

    public final Bitmap createShadowBitmap(int shadowWidth, int shadowHeight, float shadowRadius, float blurRadius, float dx, float dy, int shadowColor, int fillColor) {
        Bitmap output = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // Insets the shape by the blur radius on every side. For example, a 200x100 bitmap with
        // blur 10 gives 10,10 to 190,90.
        RectF shadowRect = new RectF(blurRadius, blurRadius, shadowWidth - blurRadius, shadowHeight - blurRadius);

        // Either sign shrinks top and bottom by the absolute offset, keeping the shape centred
        // while setShadowLayer shifts the shadow. For example, dy 5 turns 10,10 to 190,90 into
        // 10,15 to 190,85.
        if (dy > 0) {
            shadowRect.top += dy;
            shadowRect.bottom -= dy;
        } else if (dy < 0) {
            shadowRect.top += Math.abs(dy);
            shadowRect.bottom -= Math.abs(dy);
        }

        if (dx > 0) {
            shadowRect.left += dx;
            shadowRect.right -= dx;
        } else if (dx < 0) {
            shadowRect.left += Math.abs(dx);
            shadowRect.right -= Math.abs(dx);
        }

        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(fillColor);
        shadowPaint.setStyle(Paint.Style.FILL);

        // In the layout editor the shadow layer is skipped and only the filled shape is drawn.
        if (!view.isInEditMode()) {
            shadowPaint.setShadowLayer(blurRadius, dx, dy, shadowColor);
        }

        // The same x and y radius makes each corner a circular arc.
        canvas.drawRoundRect(shadowRect, shadowRadius, shadowRadius, shadowPaint);

        return output;
    }
}
