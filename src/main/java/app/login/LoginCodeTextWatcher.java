package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.welvonor.secondstudy.business.login.SSLoginActivity;

/**
 * Same as LoginActivityTextWatcher, attached to the code field, so a change in either field
 * refreshes the button.
 */
public class LoginCodeTextWatcher implements TextWatcher {
    public final SSLoginActivity activity;

    public LoginCodeTextWatcher(SSLoginActivity sSLoginActivity) {
        this.activity = sSLoginActivity;
    }

    /**
     * Left empty: the button state depends only on the current text.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Runs on every keystroke; only the new text matters here.
        SSLoginActivity.refreshLoginButtonOf(this.activity);
    }

    /**
     * Left empty because the refresh already happens in onTextChanged for each edit.
     */
    @Override
    public void afterTextChanged(Editable editable) {

    }
}
