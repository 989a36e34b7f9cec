/*
 * A TextWatcher held by an SSLoginPwdActivity: on every text change it asks that activity to
 * refresh its login button, and its other two callbacks do nothing.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.welvonor.secondstudy.business.login.SSLoginPwdActivity;

/**
 * Watches the password field; either field changing refreshes the login button.
 */
public class LoginPasswordTextWatcher implements TextWatcher {
    public final SSLoginPwdActivity activity;

    public LoginPasswordTextWatcher(SSLoginPwdActivity sSLoginPwdActivity) {
        this.activity = sSLoginPwdActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    /**
     * onTextChanged fires once per edit, before the Editable settles, and calls the activity's
     * static refreshLoginButtonOf with the held activity.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        SSLoginPwdActivity.refreshLoginButtonOf(this.activity);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
