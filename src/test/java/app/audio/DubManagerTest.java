package app.audio;

import android.content.Intent;
import android.os.Looper;

import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;
import com.welvonor.secondstudy.business.main.SSMainActivity;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.core.AppComponent;
import app.login.LoginRepository;
import app.login.UserSessionManager;
import stubs.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J24 scoring quota: the server's evaluation rewards as DubManager asks for them.
 */
@RunWith(RobolectricTestRunner.class)
public class DubManagerTest {

    ApiServer server;
    UserSessionManager session;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        // butterknife's click debouncer is one static flag, turned on again by a message a test
        // that ends right after a click leaves unrun: turn it on, as that message would
        Field debouncer = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debouncer.setAccessible(true);
        debouncer.setBoolean(null, true);
        DubManager.instance = null;
        session = UserSessionManager.getInstance();
        session.user = null;
        session.getUser();
        // Lily (5 evaluations) logs in; the app then asks for the daily login reward (5 more)
        session.onUserLogin(new LoginRepository().passwordLogin("13800000001", "lily123").blockingFirst().data);
        waitFor(() -> AppComponent.getInstance().getLastDubTime() > 0);
        assertEquals(10, session.getUser().evalueNums);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void dailyLoginRewardIsAskedOncePerCalendarDay() throws Exception {
        DubManager.instance = null; // the next start of the app, the same day
        DubManager.getInstance().checkDub(1);
        assertEquals(0, DubManager.getInstance().requests.size());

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

        course.mControlVH.btnSupport.performClick();
        waitFor(() -> session.getUser().evalueNums == 11);
        assertEquals("恭喜获得1次免费打分!", ShadowToast.getTextOfLatestToast());
        assertEquals("1", course.mControlVH.tvSupportNum.getText().toString());
    }

    @Test
    public void sourceTheServerCallsUsedUpIsNotAskedAgain() throws Exception {
        for (int i = 1; i <= 5; i++) {
            DubManager.getInstance().checkDub(4);
            int expected = 10 + i;
            waitFor(() -> session.getUser().evalueNums == expected);
        }
        int asked = DubManager.getInstance().requests.size();
        DubManager.getInstance().checkDub(4);
        assertEquals(asked, DubManager.getInstance().requests.size());
    }
}
