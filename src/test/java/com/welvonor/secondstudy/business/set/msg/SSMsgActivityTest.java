package com.welvonor.secondstudy.business.set.msg;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.main.SSMainActivity;
import com.welvonor.secondstudy.business.main.me.SSMeFragment;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import app.login.LoginRepository;
import app.login.UserSessionManager;
import app.net.api.ApiRepository;
import stubs.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J17: the message list of the logged-in user, its second page, the Me page's unread count, and
 * the empty list.
 */
@RunWith(RobolectricTestRunner.class)
public class SSMsgActivityTest {

    ApiServer server;

    @Before
    public void setUp() throws Exception {
        // a click left at the end of an earlier test keeps ButterKnife's shared click debounce shut
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        server = ApiServer.startForApp();
        UserSessionManager.getInstance().user = null;
        UserSessionManager.getInstance().getUser();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    static void login(String mobile, String password) {
        UserSessionManager.getInstance().onUserLogin(new LoginRepository().passwordLogin(mobile, password).blockingFirst().data);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A finger drawn up the list, held still before it lifts. */
    static void swipeUp(View list) {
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
        login("13800000002", "tom123");
        for (int i = 0; i < 10; i++) {
            new ApiRepository().commentShow(202, "Well done " + i).blockingFirst();
        }
        login("13800000001", "lily123");

        ActivityController<SSMainActivity> controller = Robolectric.buildActivity(SSMainActivity.class).setup();
        SSMainActivity main = controller.get();
        SSMeFragment me = main.meFragment;
        main.findViewById(R.id.mLayoutMe).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> "11".equals(me.mTvMsgNum.getText().toString()));
        me.getView().findViewById(R.id.rl_message).performClick();
        assertEquals("0", me.mTvMsgNum.getText().toString());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SSMsgActivity.class.getName(), intent.getComponent().getClassName());

        SSMsgActivity msg = Robolectric.buildActivity(SSMsgActivity.class, intent).setup().get();
        SSMsgFragment list = msg.mFragment;
        waitFor(() -> list.adapter.getItemCount() == 10);
        swipeUp(list.recyclerView.getRecyclerView());
        waitFor(() -> list.adapter.getItemCount() == 11);
        list.recyclerView.getRecyclerView().scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idle();
        View welcome = list.recyclerView.getRecyclerView().findViewHolderForAdapterPosition(10).itemView;
        assertEquals("Welcome to Second Study!", ((TextView) welcome.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("系统消息", ((TextView) welcome.findViewById(R.id.tv_name)).getText().toString());

        controller.pause().resume();
        waitFor(() -> new ApiRepository().getUnreadCount().blockingFirst().data == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", me.mTvMsgNum.getText().toString());
    }

    @Test
    public void noMessagesShowsTheEmptyText() throws Exception {
        login("13800000002", "tom123");
        SSMsgActivity msg = Robolectric.buildActivity(SSMsgActivity.class,
                SSMsgActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        waitFor(() -> msg.mFragment.placeHolderView.textView.getVisibility() == View.VISIBLE
                && "暂无消息".equals(msg.mFragment.placeHolderView.textView.getText().toString()));
        assertEquals("消息", msg.mTvTitle.getText().toString());
    }
}
