/*
 * Builds a two-button confirm dialog from an inflated layout and registers itself as the click
 * handler for both buttons. The views are inflated in the constructor, so the text setters work
 * right after `new` and return the dialog for chaining. A click on either button is passed to the
 * optional ClickListener, and then the dialog always dismisses itself.
 */
package com.fz.lib.ui.widget;

import android.app.Dialog;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.res.IdRes;
import com.welvonor.secondstudy.R;

public class SimpleDialog extends Dialog implements View.OnClickListener {

    /**
     * Receives button clicks; the dialog dismisses itself after either callback returns.
     */
    public interface ClickListener {
        void onCancel(View v);
        void onConfirm(View v);
    }

    public View rootView;
    public TextView titleView;
    public TextView messageView;
    public TextView cancelButton;
    public TextView confirmButton;
    public View divider;
    /**
     * May stay null; clicks still dismiss the dialog.
     */
    public ClickListener clickListener;

    public SimpleDialog(@NonNull Context context) {
        this(context, 0);
    }

    public SimpleDialog(@NonNull Context context, int themeResId) {
        // The given theme is ignored; the library dialog style is always used.
        super(context, R.style.lib_ui_simpleAlertDialog);
        initView(context);
    }

    /**
     * Runs from the constructor, so every view field is set before any setter can be called; being
     * final, subclasses cannot replace it during construction.
     */
    public final void initView(Context context) {
        // Inflated without a parent, then installed as the whole content by setContentView below.
        rootView = LayoutInflater.from(context).inflate(R.layout.lib_ui_dialog_simple, null);
        titleView = rootView.findViewById(IdRes.mTvTitle);
        messageView = rootView.findViewById(IdRes.mTvMessage);
        cancelButton = rootView.findViewById(IdRes.mBtnCancel);
        cancelButton.setOnClickListener(this);
        confirmButton = rootView.findViewById(IdRes.mBtnConfirm);
        confirmButton.setOnClickListener(this);
        divider = rootView.findViewById(IdRes.mDivider);
        setContentView(rootView);
    }

    /**
     * Returns this, e.g. new
     * SimpleDialog(ctx).setMessage(m).setConfirmText(t).setClickListener(l).show().
     */
    public SimpleDialog setCancelText(String text){
        cancelButton.setText(text);
        return this;
    }

    public SimpleDialog setConfirmText(String text){
        confirmButton.setText(text);
        return this;
    }

    public SimpleDialog setMessage(String text){
        messageView.setText(text);
        return this;
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons register this listener, so any click reaching here dismisses, with
        // or without a callback.
        if (v == cancelButton && clickListener != null) {
            clickListener.onCancel(v);
        } else if (v == confirmButton) {
            if(clickListener!=null) {
                clickListener.onConfirm(v);
            }

        }
        dismiss();
    }

    public SimpleDialog setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
