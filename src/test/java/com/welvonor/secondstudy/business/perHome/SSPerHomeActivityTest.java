/*
 * One Robolectric test opens the person home screen for user id 2 with no one logged in and the
 * local API server running. It waits for the presenter to load that user, then checks the header
 * and the three counted tab labels. Tapping the third tab must move the pager there and load seven
 * items owned by user 2.
 */
package com.welvonor.secondstudy.business.perHome;

import com.welvonor.secondstudy.business.course.list.SSCourseListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.UserSessionManager;
import stubs.server.ApiServer;

import static com.welvonor.secondstudy.AppTestSupport.idle;
import static com.welvonor.secondstudy.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * Another user's home page shows that user's header and counted tabs, and a tab opens its list.
 */
@RunWith(RobolectricTestRunner.class)
public class SSPerHomeActivityTest {

    ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        // No session user, so the page is viewed logged out.
        UserSessionManager.getInstance().user = null;
    }

    @After
    public void tearDown() {
        // Runs queued work before the server stops, so nothing pending calls a stopped server.
        idle();
        server.stop();
    }

    @Test
    public void showsAnotherUsersHeaderAndTabs() throws Exception {
        SSperHomeFragment home = Robolectric.buildActivity(SSPerHomeActivity.class,
                SSPerHomeActivity.createIntent(RuntimeEnvironment.getApplication(), 2)).setup().get().fragment;
        // The header is filled only after the async user load, so the text checks wait for it.
        waitFor(() -> home.presenter.getUser() != null);
        assertEquals("Tom", home.mTvName.getText().toString());
        assertEquals("Movie lines fan", home.mTvDesc.getText().toString());
        assertEquals("喜欢0", home.mTopBar.tabViews.get(0).getText().toString());
        assertEquals("配音1", home.mTopBar.tabViews.get(1).getText().toString());
        assertEquals("作品7", home.mTopBar.tabViews.get(2).getText().toString());

        home.mTopBar.tabViews.get(2).performClick();
        // The tab tap moves the pager at once. The list under it still loads asynchronously.
        assertEquals(2, home.mViewPager.getCurrentItem());
        SSCourseListFragment uploads = (SSCourseListFragment) home.pagerAdapter.getItem(2);
        waitFor(() -> uploads.presenter.getItems().size() == 7);
        // The first upload belongs to the viewed user (uid 2), not to any logged-in account.
        assertEquals(2, uploads.presenter.getItems().get(0).getUgcUid());
    }
}
