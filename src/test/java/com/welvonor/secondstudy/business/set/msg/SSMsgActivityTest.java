/*
 * These tests check the messages list with a local API server. In the first test, Tom comments ten
 * times, so Lily has 11 unread messages. On the Me page, tapping the messages row clears the count
 * and opens the list. The list shows ten items until a swipe loads the eleventh, which is the
 * system welcome message. A pause and resume of the main screen then shows the server count at 0.
 * The second test checks that a user with no messages sees the empty text.
 */
package com.welvonor.secondstudy.business.set.msg;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.main.SSMainActivity;
import com.welvonor.secondstudy.business.main.me.SSMeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.net.api.ApiRepository;
import stubs.server.ApiServer;

import static com.welvonor.secondstudy.AppTestSupport.reopenClickGuards;
import static com.welvonor.secondstudy.AppTestSupport.resetSession;
import static com.welvonor.secondstudy.AppTestSupport.loginAs;
import static com.welvonor.secondstudy.AppTestSupport.idle;
import static com.welvonor.secondstudy.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message list of the logged-in user, its second page, the Me page's unread count, and
 * the empty list.
 */
@RunWith(RobolectricTestRunner.class)
public class SSMsgActivityTest {

    /**
     * Created fresh in setUp and stopped in tearDown.
     */
    ApiServer server;

    @Before
    public void setUp() throws Exception {
        reopenClickGuards();
        server = ApiServer.startForApp();
        resetSession();
    }

    @After
    public void tearDown() {
        idle();
        server.stop();
    }

    /** A finger drawn up the list, held still before it lifts. */
    static void swipeUp(View list) {
        // Moves run at t+10, 20 and 30 up to y -3000, and the lift comes at t+1000. The drag
        // therefore spans 3400 px up, with a 970 ms pause before the lift.
        long t = SystemClock.uptimeMillis();
        float[] ys = {400, 380, 300, -3000};
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, ys[i], 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, ys[ys.length - 1], 0));
    }

    @Test
    public void listPagesOnAndOpeningItClearsTheUnreadCount() throws Exception {
        // Tom comments ten times on Lily's works: with her welcome message she has 11 unread
        loginAs("13800000002", "tom123");
        for (int i = 0; i < 10; i++) {
            // Each comment call blocks until the server answers, so all ten exist before Lily logs
            // in.
            new ApiRepository().commentShow(202, "Well done " + i).blockingFirst();
        }
        loginAs("13800000001", "lily123");

        ActivityController<SSMainActivity> controller = Robolectric.buildActivity(SSMainActivity.class).setup();
        SSMainActivity main = controller.get();
        SSMeFragment me = main.meFragment;
        main.findViewById(R.id.mLayoutMe).performClick();
        idle();
        // The count comes from an async load after the tab opens, so the test polls for 11.
        waitFor(() -> "11".equals(me.mTvMsgNum.getText().toString()));
        me.getView().findViewById(R.id.rl_message).performClick();
        // The label reads 0 right after the tap, before the list screen is even built.
        assertEquals("0", me.mTvMsgNum.getText().toString());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SSMsgActivity.class.getName(), intent.getComponent().getClassName());

        SSMsgActivity msg = Robolectric.buildActivity(SSMsgActivity.class, intent).setup().get();
        SSMsgFragment list = msg.mFragment;
        // The first page holds ten messages. The eleventh only arrives after the swipe loads the
        // next page.
        waitFor(() -> list.adapter.getItemCount() == 10);
        swipeUp(list.recyclerView.getRecyclerView());
        waitFor(() -> list.adapter.getItemCount() == 11);
        // Scrolls so position 10 gets a view holder. Without it, findViewHolderForAdapterPosition
        // returns null.
        list.recyclerView.getRecyclerView().scrollToPosition(10);
        idle();
        View welcome = list.recyclerView.getRecyclerView().findViewHolderForAdapterPosition(10).itemView;
        assertEquals("Welcome to Second Study!", ((TextView) welcome.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("系统消息", ((TextView) welcome.findViewById(R.id.tv_name)).getText().toString());

        // Pause and resume make the Me page reload. The test waits for the server count to drop to
        // 0, then checks the label.
        controller.pause().resume();
        waitFor(() -> new ApiRepository().getUnreadCount().blockingFirst().data == 0);
        idle();
        assertEquals("0", me.mTvMsgNum.getText().toString());
    }

    @Test
    public void noMessagesShowsTheEmptyText() throws Exception {
        loginAs("13800000002", "tom123");
        // Tom's own inbox is empty in this test, since his comments went to Lily.
        SSMsgActivity msg = Robolectric.buildActivity(SSMsgActivity.class,
                SSMsgActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The empty text appears only after the async load returns nothing, so both its visibility
        // and its text are polled.
        waitFor(() -> msg.mFragment.placeHolderView.textView.getVisibility() == View.VISIBLE
                && "暂无消息".equals(msg.mFragment.placeHolderView.textView.getText().toString()));
        assertEquals("消息", msg.mTvTitle.getText().toString());
    }
}
