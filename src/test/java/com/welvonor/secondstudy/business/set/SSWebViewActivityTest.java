/*
 * One test taps each web-page entry on the settings, login and main screens and checks the web
 * screen that opens. assertOpens clicks the entry and takes the next intent the screen started. It
 * builds SSWebViewActivity from that intent, then compares its title text and the URL its WebView
 * last loaded. The settings and login checks run before the API server starts. The server runs
 * only around the main-screen part and is stopped in finally even when an assertion fails.
 */
package com.welvonor.secondstudy.business.set;

import android.content.Intent;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.login.SSLoginActivity;
import com.welvonor.secondstudy.business.main.SSMainActivity;
import com.welvonor.secondstudy.common.SSHtml5UrlBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.login.UserSessionManager;
import stubs.server.ApiServer;

import static com.welvonor.secondstudy.AppTestSupport.reopenClickGuards;
import static com.welvonor.secondstudy.AppTestSupport.loginAs;
import static com.welvonor.secondstudy.AppTestSupport.idle;
import static com.welvonor.secondstudy.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web page entries of the settings, login and Me screens (feedback and the learn report's score rule) open their page under its title.
 */
@RunWith(RobolectricTestRunner.class)
public class SSWebViewActivityTest {

    /** Clicks the entry, opens the web screen it started and checks its title and loaded URL. */
    static void assertOpens(android.app.Activity from, int entry, String title, String url) {
        // Resolves the id on the source screen and defers to the View overload. A missing id gives
        // null and fails at the click.
        assertOpens(from, from.findViewById(entry), title, url);
    }

    static void assertOpens(android.app.Activity from, android.view.View entry, String title, String url) {
        entry.performClick();
        idle();
        // getNextStartedActivity removes the intent it returns, so each call sees the activity its
        // own click started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        SSWebViewActivity web = Robolectric.buildActivity(SSWebViewActivity.class, intent).setup().get();
        assertEquals(title, web.mTvTitle.getText().toString());
        assertEquals(url, shadowOf(web.mWebView).getLastLoadedUrl());
    }

    @Test
    public void eachEntryOpensItsUrlUnderItsTitle() throws Exception {
        reopenClickGuards();
        // Starts with no session user, so settings and login build logged out.
        UserSessionManager.getInstance().user = null;
        SSSetActivity set = Robolectric.buildActivity(SSSetActivity.class).setup().get();
        assertOpens(set, R.id.set_view_agree, "用户协议", new SSHtml5UrlBean().userAgreement);
        assertOpens(set, R.id.set_btn_privacy, "隐私政策", SSHtml5UrlBean.privacyUrl);
        SSLoginActivity login = Robolectric.buildActivity(SSLoginActivity.class).setup().get();
        assertOpens(login, R.id.btn_agreement, "用户协议", new SSHtml5UrlBean().userAgreement);
        // The main screen needs the server, so it starts only here.
        ApiServer server = ApiServer.startForApp();
        try {
            SSMainActivity main = Robolectric.buildActivity(SSMainActivity.class).setup().get();
            assertOpens(main, R.id.ll_feed, "意见反馈", new SSHtml5UrlBean().getAppFeedback());
            // After login the main screen is rebuilt, so the Me page builds with the logged-in
            // content, including the learn report block.
            loginAs("13800000001", "lily123");
            main = Robolectric.buildActivity(SSMainActivity.class).setup().get();
            main.findViewById(R.id.mLayoutMe).performClick();
            idle();
            // the Me page shows one 评测规则, the report block's, and it opens the rules page
            assertEquals(1, texts(main.meFragment.getView()).split("评测规则", -1).length - 1);
            // The rules view is looked up under the report holder's root view, not by id across
            // the whole screen.
            assertOpens(main, main.meFragment.learnResultHolder.getRootView().findViewById(R.id.tv_rules), "获得评测规则", new SSHtml5UrlBean().scoreRule);
        } finally {
            server.stop();
        }
    }
}
