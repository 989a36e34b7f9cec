/*
 * Binds SSLoginActivity's views and click handlers in the ButterKnife style. The constructor finds
 * each required view in source, assigns the annotated fields on target and installs one click
 * listener per button; each listener holds both this binding and target. unbind reverses this by
 * clearing the fields and listeners, then calls the parent unbind.
 */
package com.welvonor.secondstudy.business.login;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity_ViewBinding;

import app.login.LoginAgreementClickListener;
import app.login.LoginButtonClickListener;
import app.login.LoginCodeClickListener;
import app.login.LoginPasswordClickListener;
import app.login.LoginQqClickListener;
import app.login.LoginWechatClickListener;

public class SSLoginActivity_ViewBinding extends SSBaseActivity_ViewBinding {
  public SSLoginActivity target;

  public View agreementView;

  public View codeView;

  public View loginView;

  public View wechatLoginView;

  public View qqLoginView;

  public View funDubLoginView;

  /**
   * findRequiredView fails if an id is missing from the layout, so every listed view must exist.
   * The parent constructor runs first and binds the base activity's views.
   */
  @UiThread
  public SSLoginActivity_ViewBinding(SSLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view is both stored for unbinding and cast into the activity field, so the same object
    // receives the listener.
    target.mBtnAgreement = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_agreement, "field 'mBtnAgreement' and method 'onClick'"), R.id.btn_agreement, "field 'mBtnAgreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new LoginAgreementClickListener(this, target));
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mBtnCode = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'onClick'"), R.id.btn_code, "field 'mBtnCode'", TextView.class);
    codeView = view;
    view.setOnClickListener(new LoginCodeClickListener(this, target));
    target.mBtnLogin = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'"), R.id.btn_login, "field 'mBtnLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    // WeChat, QQ and password buttons have no activity field; only this binding keeps them, to
    // clear their listeners later.
    view = Utils.findRequiredView(source, R.id.btn_login_wechat, "method 'onClick'");
    wechatLoginView = view;
    view.setOnClickListener(new LoginWechatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_login_qq, "method 'onClick'");
    qqLoginView = view;
    view.setOnClickListener(new LoginQqClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_login_password, "method 'onClick'");
    funDubLoginView = view;
    view.setOnClickListener(new LoginPasswordClickListener(this, target));
  }

  @Override
  public void unbind() {
    SSLoginActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnAgreement = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mBtnCode = null;
    target.mBtnLogin = null;

    // Removing the listeners drops their references to the binding and the activity; the parent
    // unbind runs last.
    agreementView.setOnClickListener(null);
    agreementView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    funDubLoginView.setOnClickListener(null);
    funDubLoginView = null;

    super.unbind();
  }
}
