/*
 * Keeps the length counter and the clear button of the common edit screen in step with the typed
 * text. Only onTextChanged does any work; the before and after hooks are empty.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.ui.widget.ToastUtil;
import app.util3.AppUtils;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.set.edit.SSEditCommonActivity;

public class EditCommonTextWatcher implements TextWatcher {
    public final SSEditCommonActivity activity;


    public EditCommonTextWatcher(SSEditCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reaching the limit, not just passing it, turns the counter red and toasts the max-length
        // message formatted with maxLength. For example, maxLength 20 with 20 characters already
        // takes this branch.
        if (s.length() >= activity.maxLength) {
            activity.mTvCount.setTextColor(
                    activity.getResources().getColor(R.color.global_content_pattern_red)
            );
            ToastUtil.showShortToast(activity.activity, String.format(
                    AppUtils.getStringResource(activity.activity, R.string.set_profile_edit_common_max_length),
                    activity.maxLength)
            );
        } else {
            // Below the limit the counter goes back to the normal dark color.
            activity.mTvCount.setTextColor(
                    activity.getResources().getColor(R.color.global_content_black_34)
            );
        }
        // The counter shows the raw length over the limit, for example 7/20, and counts s
        // untrimmed.
        activity.mTvCount.setText(s.length() + "/" + activity.maxLength);
        // The clear button uses the trimmed field text instead, so whitespace-only input hides the
        // button even while the counter is above zero.
        if (activity.mEtValue.getText().toString().trim().length() > 0) {
            activity.mBtnClear.setVisibility(View.VISIBLE);
        } else {
            activity.mBtnClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
