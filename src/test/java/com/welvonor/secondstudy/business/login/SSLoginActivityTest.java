/*
 * Tests the login screen against the stub server, starting each test from a reset session. SMS
 * login covers the empty phone, the code countdown, a missing code, a wrong code and the right
 * code that stores the user. Password login runs on a second screen, whose RESULT_OK the test
 * hands back so that both screens close. The QQ and WeChat buttons, with no client app present,
 * only show a failure toast and leave the visitor session.
 */
package com.welvonor.secondstudy.business.login;

import android.app.Activity;
import android.content.Intent;

import com.welvonor.secondstudy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.login.UserSessionManager;
import stubs.server.ApiServer;

import static com.welvonor.secondstudy.AppTestSupport.reopenClickGuards;
import static com.welvonor.secondstudy.AppTestSupport.resetSession;
import static com.welvonor.secondstudy.AppTestSupport.idle;
import static com.welvonor.secondstudy.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in by SMS code, by password, and the third-party buttons with no client app.
 */
@RunWith(RobolectricTestRunner.class)
public class SSLoginActivityTest {

    ApiServer server;
    SSLoginActivity login;

    @Before
    public void setUp() throws Exception {
        reopenClickGuards();
        server = ApiServer.startForApp();
        resetSession();
        login = Robolectric.buildActivity(SSLoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        idle(); // lets ButterKnife's click debounce re-enable clicks
        server.stop();
    }

    /**
     * Idling after each click runs the queued main-thread work, such as request callbacks and the
     * reopening of the click debounce.
     */
    void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void smsCodeLoginStoresTheUser() throws Exception {
        click(login, R.id.btn_code);
        // With no phone number the code is not requested.
        assertEquals("请输入有效手机号码!", ShadowToast.getTextOfLatestToast());

        login.mEtPhone.setText("13800000001");
        click(login, R.id.btn_code);
        // The 60-second countdown shows as soon as the code is requested.
        assertEquals("验证码(60)", login.mBtnCode.getText().toString());
        waitFor(() -> "验证码已发送，请注意查收!".equals(ShadowToast.getTextOfLatestToast()));

        click(login, R.id.btn_login);
        assertEquals("请输入验证码!", ShadowToast.getTextOfLatestToast());
        // a code other than the one sent
        login.mEtCode.setText("00000" + (server.lastSmsCode("13800000001").endsWith("1") ? "2" : "1"));
        click(login, R.id.btn_login);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code leaves the visitor session and keeps the screen open.
        assertTrue(UserSessionManager.getInstance().getUser().isVisitor());
        assertFalse(login.isFinishing());

        login.mEtCode.setText(server.lastSmsCode("13800000001"));
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertEquals(1, UserSessionManager.getInstance().getUser().id);
        // The user is also persisted, so a fresh read returns the nickname and an access token.
        SSUser stored = SSUser.getUser();
        assertEquals("Lily", stored.nickname);
        assertNotNull(stored.access_token);
    }

    @Test
    public void passwordLoginSendsTheHashAndClosesBothScreens() throws Exception {
        click(login, R.id.btn_login_password);
        // The password screen is started for a result, which the test passes back at the end.
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        SSLoginPwdActivity pwd = Robolectric.buildActivity(SSLoginPwdActivity.class, intent).setup().get();
        pwd.mEtPhone.setText("13800000002");
        click(pwd, R.id.btn_login);
        // A phone with no password is refused before any request is made.
        assertEquals("密码不能为空!", ShadowToast.getTextOfLatestToast());
        pwd.mEtPwd.setText("tom123");
        click(pwd, R.id.btn_login);
        waitFor(pwd::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pwd).getResultCode());
        assertEquals("Tom", SSUser.getUser().nickname);

        // A RESULT_OK from the password screen makes the login screen finish too.
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void thirdPartyLoginWithoutClientShowsTheMessage() {
        click(login, R.id.btn_login_qq);
        // The toast joins a prefix, the library's not-installed text and a trailing underscore.
        assertEquals("登录失败: " + login.getString(R.string.lib_loginshare_qq_not_install) + "_", ShadowToast.getTextOfLatestToast());
        click(login, R.id.btn_login_wechat);
        assertEquals("登录失败: " + login.getString(R.string.lib_loginshare_wechat_not_install) + "_", ShadowToast.getTextOfLatestToast());
        assertTrue(UserSessionManager.getInstance().getUser().isVisitor());
    }
}
