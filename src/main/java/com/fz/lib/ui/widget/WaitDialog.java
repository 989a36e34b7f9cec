/*
 * Shows a wait dialog whose title and message are kept as strings, so they can be set before the
 * views exist. onCreate installs the layout, looks up the two text views, and then copies the
 * stored strings into them. setMessage stores the text and also updates the view once it exists.
 */
package com.fz.lib.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import app.res.IdRes;
import com.welvonor.secondstudy.R;

public class WaitDialog extends Dialog {
    public String messageText;
    public String titleText;
    public TextView titleView;
    public TextView messageView;

    public WaitDialog(Context context) {
        this(context, 0);
    }

    public WaitDialog(Context context, int themeResId) {
        // The given theme is ignored; the library wait dialog style is always used.
        super(context, R.style.lib_ui_WaitDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_ui_wait_dialog);
        initViews();
        refreshTexts();
    }

    public final void initViews(){
        // Stays null until onCreate has run; refreshTexts and setMessage check for this.
        titleView = findViewById(IdRes.title_tv);
        messageView = findViewById(IdRes.message_tv);
    }

    public final void refreshTexts(){
        if(titleView!=null){
            titleView.setText(titleText);
        }
        if(messageView!=null){
            messageView.setText(messageText);
        }
    }

    /**
     * A call before the dialog is created only stores the text, and onCreate's refreshTexts
     * applies it later.
     */
    public void setMessage(String message) {
        this.messageText = message;
        if(messageView!=null){
            messageView.setText(message);
        }
    }
}
