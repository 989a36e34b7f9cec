/*
 * Runs the comment screen end to end as a logged-in user against the stub server. Setup logs in,
 * waits until the home page's current course is bound, clicks its comment button and builds the
 * comment screen from the intent that click started. Each test then begins with exactly one
 * comment loaded. Posting goes through the edit screen, whose result the test hands back by hand.
 * Liking is checked both on the row and on the server.
 */
package com.welvonor.secondstudy.business.comment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;
import com.welvonor.secondstudy.business.main.SSMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.net.api.ApiRepository;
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
 * The comments of the home page's course, posting one and liking one, as a logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class SSCommentActivityTest {

    ApiServer server;
    /**
     * The comment screen and its fragment, both built in setup from the home page's intent.
     */
    SSCommentActivity comments;
    SSCommentFragment fragment;

    @Before
    public void setUp() throws Exception {
        // This call comes before the server starts and before any click in setup.
        reopenClickGuards();
        server = ApiServer.startForApp();
        resetSession();
        loginAs("13800000001", "lily123");
        // the comment button of the course on the home page opens the comments of that course
        SSMainActivity main = Robolectric.buildActivity(SSMainActivity.class).setup().get();
        // The comment button can only open comments once the control holder has its course, so the
        // test polls for all three links of that chain.
        waitFor(() -> current(main) != null && current(main).mControlVH != null && current(main).mControlVH.course != null);
        AppUtils.isFastClick(); // the click debounce of the course controls starts from now
        // Advancing the clock puts the click below past the debounce, so it is not dropped as a
        // fast click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        current(main).mControlVH.btnComment.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SSCommentActivity.class.getName(), intent.getComponent().getClassName());
        comments = Robolectric.buildActivity(SSCommentActivity.class, intent).setup().get();
        fragment = comments.fragment;
        // Both tests rely on the one seeded comment being loaded before they start.
        waitFor(() -> fragment.mAdapter.getItemCount() == 1);
    }

    @After
    public void tearDown() {
        idle(); // lets ButterKnife's click debounce re-enable clicks
        server.stop();
    }

    /**
     * The course fragment on the home pager's current page; the cast fails if that page holds
     * another fragment type.
     */
    static SSCourseFragment current(SSMainActivity main) {
        return (SSCourseFragment) main.homeFragment.mViewPagerLayout.getFragment(main.homeFragment.mViewPagerLayout.getCurrentItem());
    }

    /**
     * Robolectric runs no real layout pass, so the list is measured and laid out in a fixed 480 by
     * 2000 box; without it `findViewByPosition` has no views to return.
     */
    View row(int position) {
        fragment.mRecyclerView.getRecyclerView().measure(0, 0);
        fragment.mRecyclerView.getRecyclerView().layout(0, 0, 480, 2000);
        return fragment.mRecyclerView.getRecyclerView().getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void postedCommentShowsOnTopAndRaisesCount() throws Exception {
        assertEquals("1", fragment.mTvCommentNum.getText().toString());
        comments.findViewById(R.id.img_comment).performClick();
        // The edit screen is started for a result, which the test builds by hand and later feeds
        // back.
        Intent editIntent = shadowOf(comments).getNextStartedActivityForResult().intent;
        SSCommentEditActivity edit = Robolectric.buildActivity(SSCommentEditActivity.class, editIntent).setup().get();

        // With nothing typed, posting is refused with a toast and the edit screen stays open.
        edit.findViewById(R.id.btn_comment).performClick();
        assertEquals("评论内容不能为空!", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        // The surrounding spaces are trimmed away before posting, as the row below shows.
        edit.mEtComment.setText("  Nice one  ");
        // Idling lets the debounce of the first post click clear, so the second click is acted on.
        idle();
        edit.findViewById(R.id.btn_comment).performClick();
        assertTrue(edit.isFinishing());
        // Robolectric does not deliver activity results on its own, so the edit screen's code and
        // data are passed to the comment screen here.
        shadowOf(comments).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        // The new comment goes on top, at position 0, above the seeded one.
        waitFor(() -> fragment.mAdapter.getItemCount() == 2);
        assertEquals("Nice one", ((TextView) row(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("Lily", ((TextView) row(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2", fragment.mTvCommentNum.getText().toString());
        // Going back returns RESULT_OK with the new count of 2, for the caller to show.
        comments.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(comments).getResultCode());
        assertEquals(2, shadowOf(comments).getResultIntent().getIntExtra("comment_count", 0));
        // The server's first comment for video 101 (page 1, 10 per page) is the new one.
        assertEquals("Nice one", new ApiRepository().listVideoComments(101, 1, 10).blockingFirst().data.get(0).comment);
    }

    @Test
    public void likeRaisesItsCountOnTheServer() throws Exception {
        View row = row(0);
        row.findViewById(R.id.btn_like).performClick();
        TextView support = row.findViewById(R.id.tv_support);
        // The row shows the raised count and the selected state right after the click; the server
        // is polled below because its update arrives asynchronously.
        assertEquals("1", support.getText().toString());
        assertTrue(support.isSelected());
        waitFor(() -> new ApiRepository().listVideoComments(101, 1, 10).blockingFirst().data.get(0).isFavor == 1);
        assertEquals(1, new ApiRepository().listVideoComments(101, 1, 10).blockingFirst().data.get(0).favors);
    }
}
