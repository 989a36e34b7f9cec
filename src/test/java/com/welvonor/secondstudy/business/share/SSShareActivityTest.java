/*
 * Runs the share sheet end to end under Robolectric against the ApiServer. Each test logs in,
 * builds the home page, waits for its current course page to bind a course, clicks that page's
 * share button, and builds SSShareActivity from the intent the home page started for a result. One
 * account gets the share-fail toast from every platform button and keeps the sheet open, then uses
 * the feedback entry to open a web page for course 101. The other account sees neither feedback
 * nor delete. setUp and tearDown give each test its own server, session and click guards.
 */
package com.welvonor.secondstudy.business.share;

import android.content.Intent;
import android.view.View;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;
import com.welvonor.secondstudy.business.main.SSMainActivity;
import com.welvonor.secondstudy.business.set.SSWebViewActivity;
import com.welvonor.secondstudy.common.SSHtml5UrlBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util3.AppUtils;
import stubs.server.ApiServer;

import static com.welvonor.secondstudy.AppTestSupport.reopenClickGuards;
import static com.welvonor.secondstudy.AppTestSupport.resetSession;
import static com.welvonor.secondstudy.AppTestSupport.loginAs;
import static com.welvonor.secondstudy.AppTestSupport.idle;
import static com.welvonor.secondstudy.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The share sheet of the home page's course (course 101, uploaded by Tom).
 */
@RunWith(RobolectricTestRunner.class)
public class SSShareActivityTest {

    ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Click guards are reopened before each test, so a guard left closed by an earlier test
        // cannot swallow this test's clicks.
        reopenClickGuards();
        server = ApiServer.startForApp();
        // Clears any session an earlier test left, so only openShare's login decides which account
        // is used.
        resetSession();
    }

    @After
    public void tearDown() {
        idle(); // lets ButterKnife's click debounce re-enable clicks
        server.stop();
    }

    /** Logs in, then opens the share sheet from the share button of the course on the home page. */
    SSShareActivity openShare(String mobile, String password) throws Exception {
        // Login happens before the home page is built.
        loginAs(mobile, password);
        SSMainActivity main = Robolectric.buildActivity(SSMainActivity.class).setup().get();
        // Polls until the current page's fragment has a control view holder bound to a course;
        // otherwise the btnShare lookup below could hit a null.
        waitFor(() -> {
            SSCourseFragment course = (SSCourseFragment) main.homeFragment.mViewPagerLayout.getFragment(main.homeFragment.mViewPagerLayout.getCurrentItem());
            return course != null && course.mControlVH != null && course.mControlVH.course != null;
        });
        AppUtils.isFastClick(); // the click debounce of the course controls starts from now
        // Moving the shadow clock one second past the debounce start keeps the share click below
        // from being taken as a second fast click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ((SSCourseFragment) main.homeFragment.mViewPagerLayout.getFragment(main.homeFragment.mViewPagerLayout.getCurrentItem()))
                .mControlVH.btnShare.performClick();
        // The share button starts the sheet for a result, so its intent is read from the
        // for-result queue rather than getNextStartedActivity.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(SSShareActivity.class, intent).setup().get();
    }

    @Test
    public void platformsWithoutClientFailAndOthersCourseOffersFeedback() throws Exception {
        SSShareActivity share = openShare("13800000001", "lily123");
        for (int id : new int[]{R.id.share_qq, R.id.share_qzone, R.id.share_wechat, R.id.share_moments, R.id.share_weibo}) {
            // Reset on each pass so the latest toast can only come from this platform's click.
            ShadowToast.reset();
            share.findViewById(id).performClick();
            idle();
            assertEquals(share.getString(R.string.share_fail), ShadowToast.getTextOfLatestToast());
            assertFalse(share.isFinishing());
        }
        // The first account gets the feedback entry but no delete entry.
        assertEquals(View.VISIBLE, share.findViewById(R.id.share_feedback).getVisibility());
        assertEquals(View.GONE, share.findViewById(R.id.share_delete).getVisibility());

        share.findViewById(R.id.share_feedback).performClick();
        Intent web = shadowOf(share).getNextStartedActivity();
        assertEquals(SSWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("视频反馈", web.getStringExtra("title_key"));
        // The URL must be the feedback page for course 101, the course shown on the home page.
        assertEquals(new SSHtml5UrlBean().getCourseFeedback(101), web.getStringExtra("url_key"));
        // The sheet finishes itself once the feedback page is started.
        assertTrue(share.isFinishing());
    }

    @Test
    public void ownCourseOffersNoFeedback() throws Exception {
        SSShareActivity share = openShare("13800000002", "tom123");
        // With the second account both the feedback and delete entries stay hidden.
        assertEquals(View.GONE, share.findViewById(R.id.share_feedback).getVisibility());
        assertEquals(View.GONE, share.findViewById(R.id.share_delete).getVisibility());
    }
}
