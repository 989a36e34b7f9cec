/*
 * Butter Knife click listener for the password login screen: the debouncing base class filters
 * rapid repeat taps, and each accepted click goes to the activity's onClick with the tapped view.
 */
package app.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.login.SSLoginPwdActivity;
import com.welvonor.secondstudy.business.login.SSLoginPwdActivity_ViewBinding;

public class LoginPwdClickListener extends DebouncingOnClickListener {
    public final SSLoginPwdActivity activity;
    public final SSLoginPwdActivity_ViewBinding binding;

    public LoginPwdClickListener(SSLoginPwdActivity_ViewBinding sSLoginPwdActivity_ViewBinding, SSLoginPwdActivity sSLoginPwdActivity) {
        this.binding = sSLoginPwdActivity_ViewBinding;
        this.activity = sSLoginPwdActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
