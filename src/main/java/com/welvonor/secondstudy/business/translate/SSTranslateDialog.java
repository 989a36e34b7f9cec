package com.welvonor.secondstudy.business.translate;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.welvonor.secondstudy.R;

import app.net.api.ApiRepository;
import app.net.api.support.RxUtils;
import app.util3.StringUtil;
import io.reactivex.disposables.Disposable;

/**
 * Shows a word clicked in the subtitles and looks it up through the API (phonetic and meaning, or
 * the no-definition line for a word the server does not know). The dialog is built once per page
 * and reused for every later word; closing it calls the CloseListener, which lets the page resume
 * playback.
 */
public class SSTranslateDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {

    public interface CloseListener {
        void onClose();
    }

    public CloseListener listener;
    public TextView mTvWord;
    public TextView mTvPhonetic;
    public TextView mTvMeaning;
    public Disposable lookup;

    public SSTranslateDialog(Context context, CloseListener listener) {
        super(context);
        this.listener = listener;
        // requestWindowFeature must come before setContentView, because Android throws if a
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ss_dialog_translate);
        mTvWord = findViewById(R.id.tv_word);
        mTvPhonetic = findViewById(R.id.tv_phonetic);
        mTvMeaning = findViewById(R.id.tv_meaning);
        findViewById(R.id.iv_close).setOnClickListener(this);
        // Every way of dismissing the dialog reaches onDismiss: the close icon, the back key or a
        // touch outside.
        setOnDismissListener(this);
    }

    public void showWord(String word) {
        // The previous word's phonetic and meaning are cleared first, so they do not show while
        // the new lookup runs.
        mTvWord.setText(word);
        mTvPhonetic.setVisibility(View.GONE);
        mTvMeaning.setText("");
        show();
        // A lookup still pending for an earlier word is dropped, so its answer cannot replace
        // this one.
        if (lookup != null) {
            lookup.dispose();
        }
        lookup = RxUtils.subscribe3(new ApiRepository().translateWord(word), new TranslateWordCallback(this));
    }

    public void showTranslation(SSWord word) {
        // With no phonetic, the line stays hidden as showWord left it. For example, a phonetic of
        // həˈləʊ is shown as /həˈləʊ/.
        if (!StringUtil.isEmpty(word.phonetic)) {
            mTvPhonetic.setText("/" + word.phonetic + "/");
            mTvPhonetic.setVisibility(View.VISIBLE);
        }
        mTvMeaning.setText(word.meaning);
    }

    public void showNoDefinition() {
        mTvMeaning.setText(R.string.ss_translate_none);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // With no listener, dismissing only closes the dialog.
        if (listener != null) {
            listener.onClose();
        }
    }
}
