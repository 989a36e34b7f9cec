/*
 * Phone-number and SMS-code login screen. onCreate inflates the layout, creates the presenter and
 * attaches text watchers to both input fields; the static refreshLoginButtonOf is their hook for
 * re-checking the login button. onClick sends each tap to its own branch: the code button starts a
 * countdown that run() drives by re-posting itself on mBtnCode and asks the presenter for an SMS
 * code; the login button calls loginByMobileCode; WeChat and QQ go through LoginManager; the
 * password button opens SSLoginPwdActivity for a result. onLoginSuccess closes the screen.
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

import app.login.LoginActivityTextWatcher;
import app.login.LoginCodeTextWatcher;
import app.login.LoginPresenter;
import app.login.LoginPresenterImpl;
import app.login.LoginResultFinisher;
import app.login.LoginView;
import app.login.ThirdPartyLoginListener;
import app.login.UserAgreementCallback;
import app.audio.AnalyticsTracker;
import app.audio.Html5ConfigManager;
import sdk.init.Analytics;
import app.ui.mvp.Detachable;
import d.h.a.e.login.LoginManager;
import app.util3.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 登陆界面
 */
public class SSLoginActivity extends SSBaseActivity<LoginPresenter> implements LoginView, Runnable {

    @BindView(R.id.btn_code)
    public TextView mBtnCode;
    @BindView(R.id.btn_login)
    public TextView mBtnLogin;
    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    @BindView(R.id.et_code)
    public EditText mEtCode;
    @BindView(R.id.btn_agreement)
    public TextView mBtnAgreement;
    /**
     * Seconds left on the code button; the code-button branch sets it to 60 before the first tick,
     * so the initial 30 is not what a user sees after tapping.
     */
    public int countdown = 30;
    /**
     * Third-party login data; only type is set here, just before loginThirdParty runs, and the
     * same object is reused across attempts.
     */
    public SSThirdParamas thirdParams = new SSThirdParamas();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ss_activity_login);

        // The new presenter is not stored in this method; later code reads the inherited presenter
        // field instead.
        new LoginPresenterImpl(this);

        // 初始化登陆按钮状态
        mBtnLogin.setEnabled(false);

        // 设置title
        mTvTitle.setText("登录");

        mEtPhone.addTextChangedListener(new LoginActivityTextWatcher(this));
        mEtCode.addTextChangedListener(new LoginCodeTextWatcher(this));

        // 用户协议
        mBtnAgreement.setText("<<秒学英语用户协议及用户隐私>>");

        // 禁用状态栏沉侵占位
        setImmersiveMode(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers the case where the field has already been cleared. removeCallbacks
        // cancels a pending countdown tick, so run() cannot fire on a destroyed screen.
        if (mBtnCode != null)
            mBtnCode.removeCallbacks(this);

    }

    /**
     * One countdown tick, run on the UI thread via postDelayed. Each call decrements first:
     * starting from 60, the first tick shows "验证码(59)" and re-posts itself. The tick that reaches
     * 0 re-enables the button and restores its label without re-posting, which ends the loop.
     */
    @Override
    public void run() {
        try {
            // The test is <= 0, not == 0, so the loop still stops if countdown was already 0 or
            // negative when run() is called.
            if (--countdown <= 0) {
                mBtnCode.setEnabled(true);
                mBtnCode.setText("获取验证码");
                mBtnCode.setTextColor(AppUtils.getColor(activity, R.color.ss_theme_grey_deep));
            } else {
                mBtnCode.setEnabled(false);
                mBtnCode.setText("验证码(" + countdown + ")");
                mBtnCode.setTextColor(AppUtils.getColor(activity, R.color.ss_theme_grey));
                mBtnCode.postDelayed(this, 1000);
            }
        } catch (Exception e){

        }
    }

    @Override
    public int getStatusBarColor() {
        return R.color.ss_theme_white;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, SSLoginActivity.class);
    }

    /**
     * type is the code that LoginManager expects. It is not the same numbering as
     * thirdParams.type: WeChat passes 2 here while thirdParams.type is set to 3.
     */
    public final void loginThirdParty(int type) {
        LoginManager.getInstance().loginWithType(activity, type, new ThirdPartyLoginListener(this));
    }

    @OnClick({
            R.id.btn_agreement,
            R.id.btn_login,
            R.id.btn_code,
            R.id.btn_login_wechat,
            R.id.btn_login_qq,
            R.id.btn_login_password,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_agreement: // 隐私协议
                Html5ConfigManager.getInstance().loadConfig(new UserAgreementCallback(this));
                // 统计
                Analytics.onEvent(activity, "login_page_click", "agreement ");
                break;
            // The button is disabled for the whole countdown, so a second request cannot start
            // while one is running. An invalid number returns before any state changes.
            case R.id.btn_code: { // 获取验证码
                // 验证参数
                final String phone = mEtPhone.getText().toString().trim();
                if (!AppUtils.isMobileNumber(phone)) {
                    showToast("请输入有效手机号码!");
                    return;
                }
                countdown = 60;
                mBtnCode.setEnabled(false);
                mBtnCode.setText("验证码(" + countdown + ")");
                mBtnCode.setTextColor(AppUtils.getColor(activity, R.color.ss_theme_grey));
                // The first tick comes one second after the tap; until then the label set just
                // above shows the full 60.
                mBtnCode.postDelayed(this, 1000);

                // The SMS request is sent after the countdown starts, so the button locks even if
                // the request later fails.
                presenter.requestSmsCode(phone);

                // 统计
                Analytics.onEvent(activity, "login_page_click", "verification_code ");
                break;
            }

            case R.id.btn_login: // 登陆
                // 验证参数
                String phone = mEtPhone.getText().toString().trim();
                String code = mEtCode.getText().toString().trim();
                if (!AppUtils.isMobileNumber(phone)) {
                    showToast("请输入有效手机号码!");
                    return;
                }

                if (AppUtils.isEmpty(code)) {
                    showToast("请输入验证码!");
                    return;
                }

                // The wait dialog stays up until other code clears it; onLoginSuccess calls
                // showContent.
                showWaitDialog("");

                presenter.loginByMobileCode(phone, code);
                try {
                    // 统计
                    Map<String, Object> props = new HashMap<>();
                    // The three tracking properties are read from asset text by key. Any exception
                    // here is swallowed, so the login call made above is not affected.
                    props.put("channel", AppUtils.getAssetText(activity, "def"));
                    props.put("project", AppUtils.getAssetText(activity, "douyinvest"));
                    props.put("project_id", AppUtils.getAssetText(activity, "vest"));
                    AnalyticsTracker.track("SignUp", props);
                } catch (Exception e) {

                }
                Analytics.onEvent(activity, "login_page_click", "make_sure_the_login ");
                break;

            case R.id.btn_login_wechat:
                // Without a network, the third-party login is skipped, but the analytics event
                // below still fires.
                if (AppUtils.isNetworkAvailable(activity)) {
                    thirdParams.type = 3;
                    loginThirdParty(2);
                }
                Analytics.onEvent(activity, "login_page_click", "wechat_login ");
                break;

            case R.id.btn_login_qq:
                if (AppUtils.isNetworkAvailable(activity)) {
                    thirdParams.type = 1;
                    loginThirdParty(1);
                }
                Analytics.onEvent(activity, "login_page_click", "qq_login ");
                break;

            case R.id.btn_login_password:
                // Opens the password screen. SSLoginPwdActivity sets RESULT_OK before it finishes,
                // and LoginResultFinisher receives that result for request code RESULT_CODE.
                startIntentForResult(SSLoginPwdActivity.createIntent(activity), RESULT_CODE, new LoginResultFinisher(this));
                // 统计
                Analytics.onEvent(activity, "login_page_click", "fun_dub_login ");
                break;
        }
    }


    private static final int RESULT_CODE = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also handed to LoginManager, whatever its request code, so
        // third-party login results reach it through this screen.
        LoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLoginSuccess() {
        showContent();
        finish();
    }

    // 供输入监听回调刷新登录按钮状态
    public static void refreshLoginButtonOf(SSLoginActivity sslogin) {
        sslogin.updateLoginButton();
    }

    /**
     * Both trimmed fields must be non-empty for the button to be enabled and styled as active. For
     * example, a phone field that holds only spaces trims to empty, so the button stays disabled.
     */
    public final void updateLoginButton() {
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        if (AppUtils.isEmpty(phone) || AppUtils.isEmpty(code)) {
            mBtnLogin.setEnabled(false);
            mBtnLogin.setTextColor(AppUtils.getColor(activity, R.color.ss_theme_grey_deep));
            mBtnLogin.setBackgroundResource(R.drawable.ss_btn_login_selector_invalid);
        } else {
            mBtnLogin.setEnabled(true);
            mBtnLogin.setTextColor(AppUtils.getColor(activity, R.color.ss_white));
            mBtnLogin.setBackgroundResource(R.drawable.ss_btn_login_selector);
        }
    }

    /**
     * Exposes the presenter typed as Detachable, so outside callers can reach it without access to
     * the field.
     */
    public static Detachable getPresenter(SSLoginActivity ssLoginActi) {
        return ssLoginActi.presenter;
    }
}
