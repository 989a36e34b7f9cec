/*
 * Text-change listener for the login screen: on every edit it asks the activity to refresh its
 * login button, while the before and after callbacks do nothing.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.welvonor.secondstudy.business.login.SSLoginActivity;

public class LoginActivityTextWatcher implements TextWatcher {
    public final SSLoginActivity activity;

    public LoginActivityTextWatcher(SSLoginActivity sSLoginActivity) {
        this.activity = sSLoginActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Runs on each keystroke, so the button state tracks the field contents as they are typed.
        SSLoginActivity.refreshLoginButtonOf(this.activity);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
