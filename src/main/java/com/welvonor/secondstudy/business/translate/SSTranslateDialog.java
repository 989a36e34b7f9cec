package com.welvonor.secondstudy.business.translate;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.welvonor.secondstudy.R;

/**
 * Shows a word clicked in the subtitles. The dialog is built once per page and reused for every
 * later word; closing it calls the CloseListener, which lets the page resume playback.
 */
public class SSTranslateDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {

    public interface CloseListener {
        void onClose();
    }

    public CloseListener listener;
    public TextView mTvWord;

    public SSTranslateDialog(Context context, CloseListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ss_dialog_translate);
        mTvWord = findViewById(R.id.tv_word);
        findViewById(R.id.iv_close).setOnClickListener(this);
        setOnDismissListener(this);
    }

    public void showWord(String word) {
        mTvWord.setText(word);
        show();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onClose();
        }
    }
}
