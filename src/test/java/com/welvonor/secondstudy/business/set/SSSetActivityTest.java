/*
 * Checks that the settings screen reports and clears the size of the cache folders, shows toasts
 * from worker threads, and logs a user out of both stores and the me page. setUp reopens click
 * guards, starts the ApiServer and resets the session, so each test begins logged out; the logout
 * test logs in itself. delete empties the cache folders first so only the files written by the
 * test are counted.
 */
package com.welvonor.secondstudy.business.set;

import android.content.Intent;
import android.view.View;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.login.SSUser;
import com.welvonor.secondstudy.business.main.SSMainActivity;
import com.welvonor.secondstudy.business.main.me.SSMeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.core.AppConfig;
import app.login.UserSessionManager;
import app.ui.widget.ToastUtil;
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
 * The settings screen's cache size and clearing, and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class SSSetActivityTest {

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

    /**
     * Depth first: listFiles returns null for a plain file or missing path, which ends the
     * recursion, and each folder is deleted after its children; failed deletes are ignored.
     */
    static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }

    @Test
    public void showsAndClearsTheCacheSize() throws Exception {
        // earlier tests may have cached videos and images in the same folders
        delete(new File(AppConfig.cacheDir));
        delete(new File(AppConfig.videoCacheDir));
        File image = new File(AppConfig.imageCacheDir, "a.jpg");
        File log = new File(AppConfig.logCacheDir, "b.log");
        image.getParentFile().mkdirs();
        log.getParentFile().mkdirs();
        // 1 MiB plus 0.5 MiB is 1,572,864 bytes, which the screen shows as "1.50M".
        Files.write(image.toPath(), new byte[1024 * 1024]);
        Files.write(log.toPath(), new byte[512 * 1024]);

        SSSetActivity set = Robolectric.buildActivity(SSSetActivity.class).setup().get();
        // The session was reset, so no one is logged in and logout is hidden.
        assertEquals(View.GONE, set.mBtnLogOut.getVisibility());
        waitFor(() -> "1.50M".equals(set.mTvCacheSize.getText().toString()));

        set.findViewById(R.id.set_btn_clear).performClick();
        // Clearing finishes in the background, so the test waits for the completion toast before
        // reading the size; an empty cache reads "0M", not "0.00M".
        waitFor(() -> "清理完成!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0M", set.mTvCacheSize.getText().toString());
        assertFalse(image.exists());
        assertFalse(log.exists());

        // a toast asked for on a worker thread shows on the main thread and leaves the worker free
        Thread worker = new Thread(() -> ToastUtil.showShortToast(set, "worker"));
        worker.start();
        // The bounded join makes a blocked worker fail the assertion instead of hanging the test.
        worker.join(5000);
        assertFalse(worker.isAlive());
        waitFor(() -> "worker".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logoutClearsTheStoredUserAndTheMePage() throws Exception {
        loginAs("13800000001", "lily123");
        SSMainActivity main = Robolectric.buildActivity(SSMainActivity.class).setup().get();
        SSMeFragment me = main.meFragment;
        assertEquals("Lily", me.mTvName.getText().toString());
        me.getView().findViewById(R.id.rl_set).performClick();
        // The me page's settings row starts SSSetActivity; the recorded intent is used to build
        // it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        SSSetActivity set = Robolectric.buildActivity(SSSetActivity.class, intent).setup().get();
        // Logout shows only for a logged-in user.
        assertEquals(View.VISIBLE, set.mBtnLogOut.getVisibility());

        set.findViewById(R.id.set_btn_log_out).performClick();
        // Logging out finishes the screen, so the test waits for that before checking the stores.
        waitFor(set::isFinishing);
        // Both the session manager and the stored SSUser must fall back to a visitor.
        assertTrue(UserSessionManager.getInstance().getUser().isVisitor());
        assertTrue(SSUser.getUser().isVisitor());
        // The me page, built earlier, updates in place to the logged-out name and hides its update
        // button.
        assertEquals("点击登录", me.mTvName.getText().toString());
        assertEquals(View.GONE, me.mBtnUpdate.getVisibility());
    }
}
