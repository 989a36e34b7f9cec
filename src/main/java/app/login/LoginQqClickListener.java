/*
 * A ButterKnife click listener for a view of SSLoginActivity; a click that passes the debounce
 * goes on to the activity's onClick.
 */
package app.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.login.SSLoginActivity;
import com.welvonor.secondstudy.business.login.SSLoginActivity_ViewBinding;

public class LoginQqClickListener extends DebouncingOnClickListener {
    public final SSLoginActivity activity;
    public final SSLoginActivity_ViewBinding binding;

    public LoginQqClickListener(SSLoginActivity_ViewBinding sSLoginActivity_ViewBinding, SSLoginActivity sSLoginActivity) {
        this.binding = sSLoginActivity_ViewBinding;
        this.activity = sSLoginActivity;
    }

    /**
     * Runs only for clicks the debounce lets through, and passes the view on unchanged for the
     * activity to identify.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
