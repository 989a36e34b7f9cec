/*
 * These Robolectric tests check the Me tab against a local API server, on a fixed 360x640dp xhdpi
 * screen, both logged out and logged in. openMe launches the main activity, waits for a condition
 * the caller supplies, and only then taps the Me tab. grid switches to one of the three list tabs
 * and waits for its page to show text. As the expected strings show, texts joins every text it
 * finds with a trailing "|" after each.
 */
package com.welvonor.secondstudy.business.main.me;

import android.content.Intent;
import android.view.View;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.course.list.SSCourseListFragment;
import com.welvonor.secondstudy.business.main.SSMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import app.login.UserSessionManager;
import app.net.api.ApiRepository;
import stubs.server.ApiServer;

import static com.welvonor.secondstudy.AppTestSupport.reopenClickGuards;
import static com.welvonor.secondstudy.AppTestSupport.texts;
import static com.welvonor.secondstudy.AppTestSupport.resetSession;
import static com.welvonor.secondstudy.AppTestSupport.loginAs;
import static com.welvonor.secondstudy.AppTestSupport.idle;
import static com.welvonor.secondstudy.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Me tab with its three grids (配音 / 作品 / 喜欢) and the learn report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SSMeFragmentTest {

    /**
     * Created fresh in setUp and stopped in tearDown.
     */
    ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        reopenClickGuards();
        resetSession();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Launches the main screen and, once ready holds, taps the Me tab. */
    SSMeFragment openMe(BooleanSupplier ready) throws InterruptedException {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SSMainActivity.class);
        SSMainActivity main = Robolectric.buildActivity(SSMainActivity.class, launch).setup().get();
        // The wait comes before the tab tap so the page first draws with the awaited data. The
        // logged-out test passes a condition that is already true.
        waitFor(ready);
        main.findViewById(R.id.mLayoutMe).performClick();
        idle();
        return main.meFragment;
    }

    /** Taps the tab and waits for its grid to show text. */
    static String grid(SSMeFragment me, int tab) throws InterruptedException {
        me.mTopBar.tabViews.get(tab).performClick();
        // The list loads asynchronously, so the page's text is polled until it is non-empty.
        View page = ((SSCourseListFragment) me.pagerAdapter.getItem(tab)).getView();
        waitFor(() -> !texts(page).isEmpty());
        return texts(page);
    }

    @Test
    public void loggedOutGridsAskForLogin() throws Exception {
        SSMeFragment me = openMe(() -> true);
        assertEquals("点击登录", me.mTvName.getText().toString());
        assertEquals(View.GONE, me.mLayoutLearnResult.getVisibility());
        for (int tab = 0; tab < 3; tab++) {
            // Logged out, all three tabs show the same login prompt and nothing else.
            assertEquals("点击登录,查看内容~|", grid(me, tab));
        }
    }

    @Test
    public void loggedInShowsNameCountsGridsAndLearnReport() throws Exception {
        // As Lily, the test favours course 103, reports a watch of 101 and reports learning on 101
        // through the API before the screen opens. The counts and report below come from this
        // data.
        loginAs("13800000001", "lily123");
        ApiRepository api = new ApiRepository();
        api.favorVideo(103, 1).blockingFirst();
        api.reportWatch(101, 90).blockingFirst();
        api.reportLearning(101, 0, 50).blockingFirst();

        // the Me page refreshes the user on resume
        SSMeFragment me = openMe(() -> UserSessionManager.getInstance().getUser().videoFavors == 1);
        assertEquals("Lily", me.mTvName.getText().toString());
        assertEquals("Learning English every day", me.mTvDesc.getText().toString());
        assertEquals("" + UserSessionManager.getInstance().getUser().evalueNums, me.mTvScoreNum.getText().toString());
        assertEquals("配音 1|作品6|喜欢1|", texts(me.mTopBar));
        // Tab 0 shows one item, with a score label and a 0.
        assertEquals("91分|0|", grid(me, 0));
        // Lily's six uploads (as many as the grid's height lays out are shown)
        assertTrue(grid(me, 1).matches("(0\\|)+"));
        // The presenter holds all six uploads even when the fixed screen height lays out fewer.
        assertEquals(6, ((SSCourseListFragment) me.pagerAdapter.getItem(1)).presenter.getItems().size());
        assertEquals("1|", grid(me, 2));
        // The learn report block shows the day's time and the counts for the data created above.
        assertEquals("1.5分钟", me.learnResultHolder.mTvDayLearnTime.getText().toString());
        assertEquals("1个", me.learnResultHolder.mTvLearnCount.getText().toString());
        assertEquals("1个", me.learnResultHolder.mTvReLearnCount.getText().toString());
        assertEquals("1天", me.learnResultHolder.mTvAllLearnDay.getText().toString());
    }
}
