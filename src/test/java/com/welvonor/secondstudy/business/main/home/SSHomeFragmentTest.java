/*
 * These Robolectric tests drive the real main activity against a local API server and check the
 * home tab's course feed, the play-mode picker and the privacy notice. Before each test, setUp
 * starts the server, then calls reopenClickGuards and resetSession, and tearDown stops the server
 * afterwards. Every test starts the screen through launch, which returns only once the home
 * presenter holds courses. The helpers read the title of the visible course page, send a synthetic
 * vertical drag, and turn a comma-joined id string into a set so comparisons ignore order.
 */
package com.welvonor.secondstudy.business.main.home;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;
import com.welvonor.secondstudy.business.login.SSLoginActivity;
import com.welvonor.secondstudy.business.main.SSMainActivity;
import com.welvonor.secondstudy.common.bean.SSCourseId;
import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import app.core.AppComponent;
import data.db.DatabaseManager;
import stubs.server.ApiServer;

import static com.welvonor.secondstudy.AppTestSupport.reopenClickGuards;
import static com.welvonor.secondstudy.AppTestSupport.resetSession;
import static com.welvonor.secondstudy.AppTestSupport.loginAs;
import static com.welvonor.secondstudy.AppTestSupport.idle;
import static com.welvonor.secondstudy.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home feed, play mode and privacy notice on the main screen's home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SSHomeFragmentTest {

    /**
     * Created fresh in setUp and stopped in tearDown, so no test sees another's server.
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

    /**
     * Builds the main activity the way a launcher would start it and runs it through setup. It
     * then blocks until at least one course is loaded, so callers can read courses and pages at
     * once.
     */
    SSMainActivity launch() throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SSMainActivity.class.getName());
        SSMainActivity activity = Robolectric.buildActivity(SSMainActivity.class, intent).setup().get();
        waitFor(() -> activity.homePresenter.getCourseCount() > 0);
        return activity;
    }

    /**
     * Reads the description text of whichever pager page is current. A page that is not an
     * SSCourseFragment makes the cast throw.
     */
    static String shownTitle(SSMainActivity activity) {
        int page = activity.homeFragment.mViewPagerLayout.getCurrentItem();
        return ((SSCourseFragment) activity.homeFragment.mViewPagerLayout.getFragment(page)).mControlVH.tvDesc.getText().toString();
    }

    /**
     * Sends down, two moves and up at a fixed x of 100, 10 ms apart. The first move goes a quarter
     * of the way. For example, drag(v, 50, 250) touches at 50, moves to 100, then to 250, and
     * lifts at 250.
     */
    static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) / 4, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /**
     * A TreeSet drops order and duplicates. An input without commas gives a one-element set.
     */
    static Set<String> ids(String joined) {
        return new TreeSet<>(Arrays.asList(joined.split(",")));
    }

    @Test
    public void feedStoresIdsPagesAndRefreshBringsLeastShown() throws Exception {
        SSMainActivity activity = launch();
        // all thirteen seed ids are stored; the first page asks for ten (highest weigh first: 101, 102,
        // 103, then seven of the weigh-5 ones) and marks its first course shown
        assertTrue(AppComponent.getInstance().getLastUpdateCourseIds() > 0);
        assertEquals(13, DatabaseManager.getInstance().getDaoSession().getCourseIdDao().count());
        assertEquals(10, activity.homePresenter.getCourseCount());
        assertEquals(103, activity.homePresenter.getCourses().get(2).getId());
        assertEquals("Morning Greetings", shownTitle(activity));
        // 101 was the course shown first, so it is gone from the least-shown list, which now leads
        // with 102 and 103.
        assertTrue(SSCourseId.getIdsValues().startsWith("102,103,"));

        // Paging to item 1 shows 102, so it drops out as well. The list then leads with 103 and
        // still holds ten ids.
        activity.homeFragment.mViewPagerLayout.setCurrentItem(1);
        waitFor(() -> "At the Cafe".equals(shownTitle(activity)));
        String unshown = SSCourseId.getIdsValues();
        assertTrue(unshown.startsWith("103,"));
        assertEquals(10, ids(unshown).size());

        // The pull-to-refresh starts from the first page, and idle lets the page change settle
        // before the listener is swapped.
        activity.homeFragment.mViewPagerLayout.setCurrentItem(0);
        idle();
        SSSwipeRefreshLayout layout = activity.homeFragment.mViewPagerLayout;
        // Keeps the feed's own listener so the wrapper below can count onRefresh calls and still
        // delegate both callbacks unchanged.
        SSSwipeRefreshLayout.RefreshListener feed = layout.refreshListener;
        AtomicInteger refreshes = new AtomicInteger();
        layout.setRefreshListener(new SSSwipeRefreshLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                refreshes.incrementAndGet();
                feed.onRefresh();
            }

            @Override
            public void onLoadMore() {
                feed.onLoadMore();
            }
        });
        // Pulls 100 px past refreshDistance, so the drag clears the threshold that starts a
        // refresh.
        drag(layout, 50, 50 + layout.refreshDistance + 100);
        // a short sideways swipe while that refresh runs does not start it again
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 160, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 160, 300, 0));
        // Exactly one refresh came from the pull. The later sideways swipe moved 60 px in x and
        // none in y, and added none.
        assertEquals(1, refreshes.get());
        waitFor(() -> activity.homePresenter.getCourses().get(0).getId() == 103);
        // the refresh brings the least-shown ids SSCourseId chose, 103 (the highest weigh of them) first
        assertEquals(ids(unshown), activity.homePresenter.getCourses().stream().map(c -> "" + c.getId()).collect(Collectors.toSet()));
        // Waits until 103's page is shown, which also marks 103 as shown.
        waitFor(() -> "Weekend Plans".equals(shownTitle(activity)));
        // 101, 102 and 103 are shown now: the next choice is the ten never shown (104 to 113, all weigh 5)
        assertEquals(ids("104,105,106,107,108,109,110,111,112,113"), ids(SSCourseId.getIdsValues()));
    }

    /**
     * With no one logged in, choosing the second mode only opens login. After login, the same row
     * sets mode 2, closes the selector and relabels the first course page.
     */
    @Test
    public void studyModeNeedsLoginThenSavesAndRelabelsCourse() throws Exception {
        SSMainActivity activity = launch();
        SSPlayModeVH modes = activity.playModeVH;
        modes.mBtnMenu.performClick();
        idle();
        assertEquals(View.VISIBLE, modes.mLayoutModeSelect.getVisibility());
        // Row 1 of the mode list. The next started activity shows where the tap went, and the play
        // mode stays 1.
        modes.mRecyclerView.getChildAt(1).performClick();
        assertEquals(SSLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, AppComponent.getInstance().getPlayMode());

        // Repeats the same tap once a session exists, and this time it is accepted.
        loginAs("13800000001", "lily123");
        modes.mRecyclerView.getChildAt(1).performClick();
        idle();
        assertEquals(2, AppComponent.getInstance().getPlayMode());
        assertEquals(View.GONE, modes.mLayoutModeSelect.getVisibility());
        SSCourseFragment course = (SSCourseFragment) activity.homeFragment.mViewPagerLayout.getFragment(0);
        assertEquals("学习模式", course.mControlVH.mTvMode.getText().toString());
    }

    @Test
    public void privacyNoticeShowsOnceAndAgreeHidesIt() throws Exception {
        // On the first launch the notice is shown, and tapping agreement hides it in place.
        SSMainActivity first = launch();
        assertTrue(first.privacyVH.isShown());
        first.findViewById(R.id.agreement).performClick();
        assertTrue(!first.privacyVH.isShown());

        // After agreeing, a second launch in the same test neither creates the notice holder nor
        // inflates the agreement view.
        SSMainActivity next = launch();
        assertNull(next.privacyVH);
        assertNull(next.findViewById(R.id.agreement));
    }
}
