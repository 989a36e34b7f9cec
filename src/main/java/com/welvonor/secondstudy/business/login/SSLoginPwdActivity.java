/*
 * Password login screen, opened for a result from the SMS-code screen. onCreate inflates the
 * layout, creates the presenter, disables the login button and attaches text watchers to the
 * account and password fields; refreshLoginButtonOf is the static hook for re-checking the button.
 * Tapping login checks that both trimmed fields are non-empty, shows a wait dialog and calls
 * loginByPassword. onLoginSuccess sets RESULT_OK and finishes, which lets the opening screen
 * react.
 */
package com.welvonor.secondstudy.business.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;

import app.login.LoginPasswordTextWatcher;
import app.login.LoginPwdTextWatcher;
import app.login.PasswordLoginPresenter;
import app.login.PasswordLoginPresenterImpl;
import app.login.PasswordLoginView;
import sdk.init.Analytics;
import app.util3.AppUtils;

/**
 * 密码登录
 */
public class SSLoginPwdActivity extends SSBaseActivity<PasswordLoginPresenter> implements PasswordLoginView {

    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    @BindView(R.id.et_pwd)
    public EditText mEtPwd;
    @BindView(R.id.btn_login)
    public TextView mBtnLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ss_activity_login_pwd);

        // The instance is not kept here; onClick later uses the inherited presenter field.
        new PasswordLoginPresenterImpl(this);

        // 初始化登陆按钮状态
        mBtnLogin.setEnabled(false);

        // 设置title
        mTvTitle.setText("趣配音账号登录");

        mEtPhone.addTextChangedListener(new LoginPwdTextWatcher(this));
        mEtPwd.addTextChangedListener(new LoginPasswordTextWatcher(this));

        // 禁用状态栏沉侵占位
        setImmersiveMode(false);
    }

    @Override
    public int getStatusBarColor() {
        return R.color.ss_theme_white;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, SSLoginPwdActivity.class);
    }

    // 供输入监听回调刷新登录按钮状态
    public static void refreshLoginButtonOf(SSLoginPwdActivity sslogin) {
        sslogin.updateLoginButton();
    }

    @OnClick(R.id.btn_login)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Unlike the SMS screen, the account is only checked for being non-empty, not for
                // phone-number format, so a non-numeric account ID also passes. Whitespace-only
                // input trims to empty and is rejected.
                final String account = mEtPhone.getText().toString().trim();
                String pwd = mEtPwd.getText().toString().trim();
                if (AppUtils.isEmpty(account)) {
                    showToast("趣配音ID/手机号不能为空!");
                    return;
                }
                if (AppUtils.isEmpty(pwd)) {
                    showToast("密码不能为空!");
                    return;
                }
                showWaitDialog("");
                // The analytics event below is sent right after the request, without waiting for
                // its result.
                presenter.loginByPassword(account, pwd);


                // 统计
                Analytics.onEvent(activity, "fun_dub_login_page_click", "make_sure_the_login ");
                break;

        }
    }

    @Override
    public void onLoginSuccess() {
        showContent();
        // setResult must come before finish, or the calling screen gets the default canceled
        // result.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * This repeats the SMS screen's rule: the button is enabled only when both trimmed fields are
     * non-empty, and the same drawables and colours mark the two states.
     */
    public final void updateLoginButton() {
        String phone = mEtPhone.getText().toString().trim();
        String pwd = mEtPwd.getText().toString().trim();
        if (AppUtils.isEmpty(phone) || AppUtils.isEmpty(pwd)) {
            mBtnLogin.setEnabled(false);
            mBtnLogin.setTextColor(AppUtils.getColor(activity, R.color.ss_theme_grey_deep));
            mBtnLogin.setBackgroundResource(R.drawable.ss_btn_login_selector_invalid);
        } else {
            mBtnLogin.setEnabled(true);
            mBtnLogin.setTextColor(AppUtils.getColor(activity, R.color.ss_white));
            mBtnLogin.setBackgroundResource(R.drawable.ss_btn_login_selector);
        }
    }

}
