/*
 * Tests the course pager reached from two places, an album grid and the Me tab's re-learn button.
 * The album path parcels the started intent as a device would, then pages the pager to the end of
 * the album's twelve courses and checks that paging stops there. It also checks the back arrow's
 * placement and that it closes the screen. The re-learn path logs in by SMS, reports learning on
 * course 102 and expects the pager to open with only that course. The session user is a static
 * singleton, so tear-down clears it for later tests.
 */
package com.welvonor.secondstudy.business.course.detailList;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.album.SSAlbumHomeActivity;
import com.welvonor.secondstudy.business.album.SSAlbumHomeFragment;
import com.welvonor.secondstudy.business.login.SSUser;
import com.welvonor.secondstudy.business.main.SSMainActivity;
import com.welvonor.secondstudy.common.bean.SSCourse;
import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.LoginRepository;
import app.login.UserSessionManager;
import app.net.api.ApiRepository;
import stubs.server.ApiServer;

import static com.welvonor.secondstudy.AppTestSupport.reopenClickGuards;
import static com.welvonor.secondstudy.AppTestSupport.idle;
import static com.welvonor.secondstudy.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The course pager opened from an album pages on to the album's end; re-learn opens with
 * the courses the user has to learn again.
 */
@RunWith(RobolectricTestRunner.class)
public class SSCourseDetailListActivityTest {

    ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        reopenClickGuards();
    }

    @After
    public void tearDown() {
        server.stop();
        // The session singleton outlives the test, so the user logged in by re-learn is dropped
        // here.
        UserSessionManager.getInstance().user = null;
    }

    @Test
    public void albumCoursesPageToTheTwelfth() throws Exception {
        SSAlbumHomeActivity album = Robolectric.buildActivity(SSAlbumHomeActivity.class,
                SSAlbumHomeActivity.createIntent(RuntimeEnvironment.getApplication(), 11)).setup().get();
        SSAlbumHomeFragment grid = album.fragment;
        // More than 10 items means the header and the course rows have arrived.
        waitFor(() -> grid.adapter.getItemCount() > 10);
        RecyclerView list = grid.recyclerView.getRecyclerView();
        // A measure and layout pass is needed before any view holder exists to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Position 0 is the album header, so position 1 is the first course.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(album).getNextStartedActivity();
        // a device parcels the extras in startActivity: the courses, tags included, come back whole
        Parcel parcel = Parcel.obtain();
        open.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so the parcel is rewound before the intent is
        // read back.
        parcel.setDataPosition(0);
        SSCourseDetailExtra extra = (SSCourseDetailExtra) Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("course_key");
        parcel.recycle();
        // Reading a tag's title proves each course and its tag list came through the parcel
        // intact.
        assertEquals("Daily", ((SSCourse) extra.courses.get(0)).tag.get(0).title);

        SSCourseDetailListActivity activity = Robolectric.buildActivity(SSCourseDetailListActivity.class, open).setup().get();
        SSSwipeRefreshLayout pager = activity.fragment.mViewPagerLayout;
        // The pager opens with the first page of 10 courses.
        assertEquals(10, pager.dataSource.getCount());
        SSSwipeRefreshLayout.triggerLoadMore(pager);
        // Waiting for `loadingMore` to clear as well keeps the next trigger from landing on a load
        // still running.
        waitFor(() -> pager.dataSource.getCount() == 12 && !pager.loadingMore);
        // Index 11 is the twelfth and last course of the album.
        assertEquals("Good Night", activity.fragment.mPresenter.getCourses().get(11).getTitle());
        // the album's end: a further page brings nothing and paging stops
        SSSwipeRefreshLayout.triggerLoadMore(pager);
        waitFor(() -> !pager.loadingMore);
        assertEquals(12, pager.dataSource.getCount());
        // With no more courses the pager turns loading more off.
        assertTrue(!pager.loadMoreEnabled);
        // the back arrow sits below the course page's row of pills, and it goes back
        View back = activity.findViewById(R.id.btn_back), pill = activity.findViewById(R.id.tvMode);
        int[] backAt = new int[2], pillAt = new int[2];
        back.getLocationInWindow(backAt);
        pill.getLocationInWindow(pillAt);
        // Index 1 of a window location is y, so the back arrow's top must lie at or below the
        // pill's bottom edge.
        assertTrue(backAt[1] >= pillAt[1] + pill.getHeight());
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reLearnOpensWithTheUsersCourses() throws Exception {
        // An empty user fills the session until the real one is logged in below.
        UserSessionManager.getInstance().user = new SSUser();
        new LoginRepository().requestSmsCode("13800000001").blockingFirst();
        // The stub server records the code it sent, so the test logs in with exactly that code.
        SSUser user = (SSUser) new LoginRepository().mobileLogin("13800000001", server.lastSmsCode("13800000001")).blockingFirst().data;
        UserSessionManager.getInstance().user = user;
        new ApiRepository().reportLearning(102, 0, 30).blockingFirst();
        // The user is fetched again after reporting learning on course 102, so the session holds
        // the updated record.
        UserSessionManager.getInstance().updateUser((SSUser) new ApiRepository().getUser().blockingFirst().data);

        SSMainActivity.currentTab = 0; // static: an earlier test may have left another tab
        SSMainActivity main = Robolectric.buildActivity(SSMainActivity.class).setup().get();
        // Tapping the agreement closes the first-launch privacy notice before the tabs are used.
        main.findViewById(R.id.agreement).performClick();
        idle();
        main.findViewById(R.id.mLayoutMe).performClick();
        idle();
        main.meFragment.learnResultHolder.getRootView().findViewById(R.id.tv_reStudy).performClick();
        idle();
        Intent open = shadowOf(main).getNextStartedActivity();

        SSCourseDetailListActivity activity = Robolectric.buildActivity(SSCourseDetailListActivity.class, open).setup().get();
        waitFor(() -> activity.fragment.mViewPagerLayout.dataSource.getCount() == 1);
        // Only course 102 was learned, so the re-learn pager holds just that one course.
        assertEquals(102, activity.fragment.mPresenter.getCourses().get(0).getId());
    }
}
