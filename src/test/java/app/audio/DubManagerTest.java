/*
 * Robolectric tests that check the evaluation rewards DubManager requests from a local test
 * server. Each test starts from a fresh DubManager and a user logged in with 10 evaluations. The
 * tests then check the once-a-day login reward, the reward for a like, and that one reward type
 * stops being requested after five grants.
 */
package app.audio;

import android.content.Intent;

import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;
import com.welvonor.secondstudy.business.main.SSMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.AppComponent;
import app.login.UserSessionManager;
import stubs.server.ApiServer;

import static com.welvonor.secondstudy.AppTestSupport.reopenClickGuards;
import static com.welvonor.secondstudy.AppTestSupport.resetSession;
import static com.welvonor.secondstudy.AppTestSupport.loginAs;
import static com.welvonor.secondstudy.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * Scoring quota: the server's evaluation rewards as DubManager asks for them.
 */
@RunWith(RobolectricTestRunner.class)
public class DubManagerTest {

    ApiServer server;
    UserSessionManager session;

    /**
     * Order matters: the server runs before login, DubManager is cleared so login makes a new one,
     * and the session is reset so login starts from a visitor.
     */
    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        // Without this, a static debounce left shut by an earlier test's click would make
        // performClick below do nothing.
        reopenClickGuards();
        DubManager.instance = null;
        session = UserSessionManager.getInstance();
        resetSession();
        // Lily (5 evaluations) logs in; the app then asks for the daily login reward (5 more)
        loginAs("13800000001", "lily123");
        // A nonzero last reward time means the login reward request has finished, so the count
        // below is final.
        waitFor(() -> AppComponent.getInstance().getLastDubTime() > 0);
        // The 5 evaluations on the account plus the 5 from the login reward give 10, the base
        // every test counts from.
        assertEquals(10, session.getUser().evalueNums);
    }

    @After
    public void tearDown() {
        // Each test starts its own server in setUp, so each must stop it here.
        server.stop();
    }

    @Test
    public void dailyLoginRewardIsAskedOncePerCalendarDay() throws Exception {
        DubManager.instance = null; // the next start of the app, the same day
        DubManager.getInstance().checkDub(1);
        // The login in setUp already took today's reward, so checkDub(1) queues no request.
        assertEquals(0, DubManager.getInstance().requests.size());

        // Moving the stored time back 24 hours puts it on an earlier calendar day, so the next
        // check asks again and queues exactly one request.
        AppComponent.getInstance().prefs.edit().putLong("last_login_get_evalue_count",
                System.currentTimeMillis() - 24 * 3600 * 1000L).commit();
        DubManager.getInstance().checkDub(1);
        assertEquals(1, DubManager.getInstance().requests.size());
    }

    @Test
    public void likeEarnsOneEvaluation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SSMainActivity.class);
        SSMainActivity activity = Robolectric.buildActivity(SSMainActivity.class, intent).setup().get();
        waitFor(() -> activity.homeFragment.mViewPagerLayout.getFragment(0) != null);
        SSCourseFragment course = (SSCourseFragment) activity.homeFragment.mViewPagerLayout.getFragment(0);

        // A like earns one evaluation, so the count goes from 10 to 11 and the like count shows 1.
        course.mControlVH.btnSupport.performClick();
        waitFor(() -> session.getUser().evalueNums == 11);
        assertEquals("恭喜获得1次免费打分!", ShadowToast.getTextOfLatestToast());
        assertEquals("1", course.mControlVH.tvSupportNum.getText().toString());
    }

    @Test
    public void sourceTheServerCallsUsedUpIsNotAskedAgain() throws Exception {
        // Each of the five grants adds one evaluation, so the count goes from 11 to 15.
        for (int i = 1; i <= 5; i++) {
            DubManager.getInstance().checkDub(4);
            // This is a separate final local because the lambda below can only capture an
            // effectively final value, not the changing i.
            int expected = 10 + i;
            waitFor(() -> session.getUser().evalueNums == expected);
        }
        // After the fifth grant, a sixth checkDub(4) must add no request to the ones already
        // queued.
        int asked = DubManager.getInstance().requests.size();
        DubManager.getInstance().checkDub(4);
        assertEquals(asked, DubManager.getInstance().requests.size());
    }
}
