/*
 * Edits one line of text for a caller that starts this screen for a result. createIntent passes
 * max and min lengths, a default text and a title. onCreate applies them to the field, the count
 * label and an optional length filter, then attaches a text watcher. A toolbar save button and
 * submitText both lead to finishWithText. That method either returns the text as "result_value"
 * with RESULT_OK, closes without a result when the text is empty, or shows a dialog when the
 * trimmed text is too short. Back is intercepted by a confirmation dialog instead of closing at
 * once.
 */
package com.welvonor.secondstudy.business.set.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;
import com.fz.lib.ui.widget.SimpleDialog;

import com.welvonor.secondstudy.business.set.edit.listener.EditCommonCancelDialogListener;
import com.welvonor.secondstudy.business.set.edit.listener.EditCommonConfirmDialogListener;
import com.welvonor.secondstudy.business.set.edit.listener.EditCommonSaveClickListener;
import com.welvonor.secondstudy.business.set.edit.listener.EditCommonTextWatcher;
import app.util3.AppUtils;

public class SSEditCommonActivity extends SSBaseActivity {
    @BindView(R.id.edt_value)
    public EditText mEtValue;

    @BindView(R.id.edt_clear)
    public ImageView mBtnClear;

    @BindView(R.id.tv_label)
    public TextView mTvCount;

    /**
     * Prefixed to the too-short message, so it names the field being edited.
     */
    public String titleText ;
    public int minLength;
    /**
     * Zero means no length filter, and the count label then shows "/0".
     */
    public int maxLength = 0;
    public String defaultText;

    /**
     * Static entry point that only forwards to finishWithText.
     */
    public static void submitText(SSEditCommonActivity activity, String text) {
        activity.finishWithText(text);
    }


    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }

    public final void finishWithText(String text) {
        // The text must be non-null because it is trimmed. Length is checked after trimming, and
        // minLength 0 skips the check entirely. With minLength 2, " a " trims to "a" of length 1
        // and fails. Whitespace-only text such as "  " is not empty, so it gets the dialog rather
        // than a silent finish.
        if(minLength > 0 && text.trim().length() < minLength){

            if(TextUtils.isEmpty(text)){
                // Empty text closes without setResult, so the caller sees Android's default
                // RESULT_CANCELED.
                finish();
            }else{
                // The resource string is formatted with minLength, for example 2, and the title is
                // prepended.
                String message = String.format(AppUtils.getStringResource(activity, R.string.simple_msg_edit_limit), minLength);
                new SimpleDialog(this)
                        .setMessage(titleText + message)
                        .setCancelText("退出")
                        .setConfirmText("继续编辑")
                        .setClickListener(new EditCommonCancelDialogListener(this))
                        .show();
            }

        }else{
            // This is the only path that delivers text back to the caller.
            Intent intent = new Intent();
            intent.putExtra("result_value", text);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }

    /**
     * super is not called, so the screen stays open unless the dialog's listener closes it.
     */
    @Override
    public void onBackPressed() {
        new SimpleDialog(this)
                .setMessage("退出将不保存修改的信息哦~")
                .setClickListener(new EditCommonConfirmDialogListener(this))
                .show();
    }

    @OnClick(R.id.edt_clear)
    public void onClick(View view) {

        // Clearing also hides the clear button, since there is nothing left to clear.
        if (view.getId() == R.id.edt_clear) {
            mEtValue.setText("");
            mBtnClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ss_activity_edit_common);
        setImmersiveMode(false);

        // Missing extras default to 0, which turns off both the filter and the minimum check.
        maxLength = getIntent().getIntExtra("max", 0);
        minLength = getIntent().getIntExtra("min", 0);
        defaultText = getIntent().getStringExtra("def_text");
        titleText = getIntent().getStringExtra("title");
        setToolbarTitle(titleText);
        mTvTitleRight.setText("保存");
        mTvTitleRight.setVisibility(View.VISIBLE);
        mTvTitleRight.setOnClickListener(new EditCommonSaveClickListener(this));

        if (defaultText != null) {
            // The label counts the default text, so "ab" with max 10 shows "2/10".
            mTvCount.setText(defaultText.length() + "/" + maxLength);
            // setText runs before setFilters, so a default longer than maxLength is kept whole.
            mEtValue.setText(defaultText);
        } else {
            mTvCount.setText("0/" + maxLength);
        }
        if (maxLength > 0) {
            mEtValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        // The watcher is attached last, so filling in the default text above does not trigger it.
        mEtValue.addTextChangedListener(new EditCommonTextWatcher(this));

    }



    /**
     * The keys written here must match the ones onCreate reads.
     */
    public static Intent createIntent(Context context, int max, int min, String defText, String title) {
        Intent intent = new Intent(context, SSEditCommonActivity.class);
        intent.putExtra("max", max);
        intent.putExtra("min", min);
        intent.putExtra("def_text", defText);
        intent.putExtra("title", title);
        return intent;
    }

}
