/*
 * Binds SSLoginPwdActivity's two input fields and its login button, and routes the button's clicks
 * to LoginPwdClickListener. unbind clears those fields and the listener before calling the parent
 * unbind.
 */
package com.welvonor.secondstudy.business.login;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity_ViewBinding;

import app.login.LoginPwdClickListener;

public class SSLoginPwdActivity_ViewBinding extends SSBaseActivity_ViewBinding {
  public SSLoginPwdActivity target;

  public View loginView;

  @UiThread
  public SSLoginPwdActivity_ViewBinding(SSLoginPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    // The login button is required in the layout; its view is kept in loginView so unbind can
    // detach the listener.
    target.mBtnLogin = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'"), R.id.btn_login, "field 'mBtnLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new LoginPwdClickListener(this, target));
  }

  @Override
  public void unbind() {
    SSLoginPwdActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtPwd = null;
    target.mBtnLogin = null;

    loginView.setOnClickListener(null);
    loginView = null;

    super.unbind();
  }
}
