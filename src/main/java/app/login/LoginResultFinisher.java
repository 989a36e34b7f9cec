/*
 * Activity-result listener for the login screen that closes the screen when an activity it started
 * returns success.
 */
package app.login;

import android.content.Intent;

import com.welvonor.secondstudy.business.login.SSLoginActivity;

import app.ui.activity.ActivityResultHelper;

public class LoginResultFinisher implements ActivityResultHelper.ActivityResultListener {
    public final SSLoginActivity activity;

    public LoginResultFinisher(SSLoginActivity sSLoginActivity) {
        this.activity = sSLoginActivity;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // -1 is Android's RESULT_OK; any other result code, such as a cancel, leaves the login
        // screen open.
        if (i2 == -1) {
            this.activity.finish();
        }
    }

}
