/*
 * A composite toolbar view that inflates a fixed layout into itself and exposes left, title, right
 * and mail slots for callers to fill. Each constructor inflates and binds the child views at once,
 * so the setters work as soon as the view exists. Clicks on the bound children all arrive at
 * onClick, which routes them to two optional listeners: a base one that only hears left and right
 * clicks, and a fuller one that also hears title, second-left and mail clicks. The right slot
 * shows one of text, image or mail badge at a time.
 */
package com.fz.lib.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvonor.secondstudy.R;
import app.res.IdRes;

public class SimpleToolbar extends RelativeLayout implements View.OnClickListener {
    public ViewGroup rootLayout;
    public View statsBar;
    public ViewGroup layoutBar;
    public TextView leftText;
    public ImageView leftImage;
    public ImageView leftTwoImage;
    public TextView titleText;
    public TextView rightText;
    public ImageView rightImage;
    public FrameLayout mailLayout;
    public ImageView mailImage;
    public TextView mailCountText;
    public ImageView mailPointImage;
    public View divider;

    public BaseClickListener baseListener;
    public SimpleClickListener simpleListener;

    public SimpleToolbar(Context context) {
        super(context);
        initView();
    }

    public SimpleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SimpleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Looks each child up by id and registers this toolbar as click listener on the clickable
     * ones; the mail image, count and dot get no listener of their own, so the mail slot is
     * handled only through mailLayout.
     */
    public final void bindViews(View view) {
        rootLayout = (ViewGroup) view.findViewById(IdRes.mLayoutRoot);
        statsBar = view.findViewById(IdRes.mStatsBar);
        layoutBar = (ViewGroup) view.findViewById(IdRes.mLayoutBar);
        leftText = (TextView) view.findViewById(IdRes.mTvLeft);
        leftText.setOnClickListener(this);
        leftImage = (ImageView) view.findViewById(IdRes.mImageLeft);
        leftImage.setOnClickListener(this);
        leftTwoImage = (ImageView) view.findViewById(IdRes.mImageLeftTwo);
        leftTwoImage.setOnClickListener(this);
        titleText = (TextView) view.findViewById(IdRes.mTvTitle);
        titleText.setOnClickListener(this);
        rightText = (TextView) view.findViewById(IdRes.mTvRight);
        rightText.setOnClickListener(this);
        rightImage = (ImageView) view.findViewById(IdRes.mImageRight);
        rightImage.setOnClickListener(this);
        mailLayout = (FrameLayout) view.findViewById(IdRes.mMailLayout);
        mailLayout.setOnClickListener(this);
        mailImage = (ImageView) view.findViewById(IdRes.mImageMail);
        mailCountText = (TextView) view.findViewById(IdRes.mTvMailCount);
        mailPointImage = (ImageView) view.findViewById(IdRes.mImageMailPoint);
        // Tints the mail icon with the lib_ui_c1 colour, whatever colours the drawable itself has.
        mailImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.lib_ui_c1));

        divider = view.findViewById(IdRes.mDivider);
    }

    public final void initView() {
        // Passing this as parent attaches the inflated layout to the toolbar and returns the
        // toolbar itself, so bindViews searches this view's own subtree.
        View root = inflate(getContext(), R.layout.lib_ui_toolbar_simple, this);
        bindViews(root);
    }

    @Override
    public void onClick(View v) {
        // Left and right clicks go to both listeners in turn, base first; the other slots only
        // reach simpleListener. Since SimpleClickListener extends BaseClickListener, one object
        // set through both setters receives onLeftClick and onRightClick twice.
        if (v == leftText || v == leftImage) {
            if (baseListener != null) baseListener.onLeftClick(v);
            if (simpleListener != null) simpleListener.onLeftClick(v);
        } else if (v == leftTwoImage) {
            if (simpleListener != null) simpleListener.onLeftTwoClick(v);
        } else if (v == titleText) {
            if (simpleListener != null) simpleListener.onTitleClick(v);
        } else if (v == rightText || v == rightImage) {
            if (baseListener != null) baseListener.onRightClick(v);
            if (simpleListener != null) simpleListener.onRightClick(v);
        } else if (v == mailLayout) {
            if (simpleListener != null) simpleListener.onMailClick(v);
        }
    }

    public void setBaseOnClickListener(BaseClickListener baseClickListener) {
        baseListener = baseClickListener;
    }

    public void setDividerVisibile(boolean visibile) {
        divider.setVisibility(visibile ? VISIBLE : GONE);
    }

    public void setLayoutBarBackground(Drawable drawable) {
        layoutBar.setBackground(drawable);
    }

    public void setLayoutBarBackgroundColor(int color) {
        layoutBar.setBackgroundColor(color);
    }

    public void setLayoutBarBackgroundResource(int res) {
        layoutBar.setBackgroundResource(res);
    }

    /**
     * Swaps the left slot from text to image but leaves leftTwoImage as it was, unlike
     * setLeftText, which hides it.
     */
    public void setLeftResource(@DrawableRes int res) {
        leftImage.setImageResource(res);
        leftImage.setVisibility(VISIBLE);
        leftText.setVisibility(GONE);
    }

    public void setLeftText(String text) {
        leftText.setText(text);
        leftText.setVisibility(VISIBLE);
        leftImage.setVisibility(GONE);
        leftTwoImage.setVisibility(GONE);
    }

    public void setLeftTwoResource(@DrawableRes int res) {
        leftTwoImage.setImageResource(res);
        leftTwoImage.setVisibility(VISIBLE);
    }

    /**
     * Showing an image on the right hides both the text and the mail badge, since all three share
     * the right slot.
     */
    public void setRightResource(@DrawableRes int res) {
        rightImage.setImageResource(res);
        rightImage.setVisibility(VISIBLE);
        rightText.setVisibility(GONE);
        mailLayout.setVisibility(GONE);
    }

    public void setRightText(String text) {
        rightText.setText(text);
        rightText.setVisibility(VISIBLE);
        rightImage.setVisibility(GONE);
        mailLayout.setVisibility(GONE);
    }

    public void setSimpleOnClickListener(SimpleClickListener simpleClickListener) {
        simpleListener = simpleClickListener;
    }

    public void setTitleText(String text) {
        titleText.setText(text);
        titleText.setVisibility(VISIBLE);
    }

    /**
     * A count of zero or less shows just the dot with no number; for example 0 gives the dot,
     * while 7 hides the dot and shows "7". Either way the right text and image are hidden.
     */
    public void setUnReadMailCount(int count) {
        rightText.setVisibility(GONE);
        rightImage.setVisibility(GONE);
        mailLayout.setVisibility(VISIBLE);
        if (count <= 0) {
            mailPointImage.setVisibility(VISIBLE);
            mailCountText.setVisibility(GONE);
        } else {
            mailPointImage.setVisibility(GONE);
            mailCountText.setVisibility(VISIBLE);
            mailCountText.setText(String.valueOf(count));
        }
    }

    /**
     * Listener for callers that also handle title, second-left and mail clicks; it inherits the
     * left and right callbacks.
     */
    public interface SimpleClickListener extends BaseClickListener {
        void onTitleClick(View view);

        void onLeftTwoClick(View view);

        void onMailClick(View view);
    }

    public interface BaseClickListener {
        void onLeftClick(View view);

        void onRightClick(View view);
    }
}
