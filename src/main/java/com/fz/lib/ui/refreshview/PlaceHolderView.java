/*
 * Builds a centred column of spinner, image and text in code and switches it between states. Each
 * show method makes the whole layer visible and picks which children appear, while showContent and
 * hide make the layer gone. retryEnabled is true only after showError, until loading, empty,
 * content or hide is shown.
 */
package com.fz.lib.ui.refreshview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.res.StringRes;
import app.ui.refresh.placeholder.PlaceholderClickListener;
import app.ui.refresh.placeholder.StateActions;

/**
 * Layer over a list that shows loading, empty or error; a tap in the error state calls
 * onRetryListener.
 */
public class PlaceHolderView extends FrameLayout implements StateActions {
    public ProgressBar progressBar;
    public ImageView imageView;
    public TextView textView;
    public int emptyImage;
    public int errorImage;
    public String emptyText;
    public String errorText;
    public boolean retryEnabled;
    public View.OnClickListener onRetryListener;

    public PlaceHolderView(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        box.addView(progressBar);
        box.addView(imageView);
        box.addView(textView);
        // Full width and wrapped height, centred in the frame.
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Default texts come from resources. emptyText has a setter; errorText can be changed only
        // through its public field.
        emptyText = context.getString(StringRes.lib_ui_place_hold_empty);
        errorText = context.getString(StringRes.lib_ui_place_hold_error);
        // The whole layer takes clicks in every state, and the listener receives this view.
        setOnClickListener(new PlaceholderClickListener(this));
    }

    /**
     * The setters only store values; a state already on screen changes only at its next showEmpty
     * or showError.
     */
    public void setEmptyImage(int res) {
        emptyImage = res;
    }

    public void setErrorImage(int res) {
        errorImage = res;
    }

    public void setEmptyText(String text) {
        emptyText = text;
    }

    @Override
    public void showLoading() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        imageView.setVisibility(GONE);
        textView.setVisibility(GONE);
        retryEnabled = false;
    }

    @Override
    public void showEmpty() {
        showMessage(emptyImage, emptyText);
        retryEnabled = false;
    }

    @Override
    public void showError() {
        showMessage(errorImage, errorText);
        retryEnabled = true;
    }

    /**
     * An image of 0 shows the text alone.
     */
    public void showMessage(int image, String text) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        imageView.setVisibility(image == 0 ? GONE : VISIBLE);
        // With 0 the previous drawable stays set on the hidden ImageView.
        if (image != 0) {
            imageView.setImageResource(image);
        }
        textView.setVisibility(VISIBLE);
        textView.setText(text);
    }

    @Override
    public void showContent() {
        // Showing content means making the layer gone, not clearing what it holds.
        hide();
    }

    public void hide() {
        setVisibility(GONE);
        retryEnabled = false;
    }
}
