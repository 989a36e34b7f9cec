/*
 * Publishes a dubbed video through SSShowActivity against the ApiServer and checks the results
 * through the same API. A course video is copied into the cache directory as the recording, an
 * SSShowExtra describes it, and the publish button is clicked. The test then pumps the main looper
 * until an activity starts, the show screen finishes, or 20 seconds pass. It expects the share
 * screen with a non-empty local poster, one more work in the account's list whose id matches the
 * share's, and uploaded video bytes equal to the local file.
 */
package com.welvonor.secondstudy.business.show;

import android.content.Intent;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.share.SSShare;
import com.welvonor.secondstudy.business.share.SSShareActivity;
import com.welvonor.secondstudy.common.bean.SSWorks;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import app.login.UserSessionManager;
import app.net.api.ApiRepository;
import stubs.server.ApiServer;

import static com.welvonor.secondstudy.AppTestSupport.reopenClickGuards;
import static com.welvonor.secondstudy.AppTestSupport.account;
import static com.welvonor.secondstudy.AppTestSupport.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Publishing a dubbed video uploads it to the stand-in (Qiniu form upload), publishes the work
 * and opens the share screen with the rendered poster.
 */
@RunWith(RobolectricTestRunner.class)
public class SSShowActivityTest {

    ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        reopenClickGuards();
        // The session user is set directly rather than through a login screen, and tearDown clears
        // it so later tests start logged out.
        UserSessionManager.getInstance().user = account("13800000001", "lily123");
    }

    @After
    public void tearDown() {
        server.stop();
        UserSessionManager.getInstance().user = null;
    }

    List<SSWorks> myWorks() {
        // Asks for page 1 with up to 50 works and blocks for the first response, so the count
        // comparison only holds while the account has fewer than 50 works.
        return new ApiRepository().apiService.getWorkList(1, 1, 50).blockingFirst().data;
    }

    @Test
    public void publishUploadsVideoAddsWorkAndOpensShareWithPoster() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "101_show.mp4");
        Files.copy(new File(ApiServer.DATA_DIR, "media/course1.mp4").toPath(), video.toPath());
        SSShowExtra extra = new SSShowExtra();
        extra.video = video.getPath();
        extra.courseId = "101";
        extra.title = "Morning Greetings";
        extra.score = 80;
        // Counted before publishing so the later list can be compared against it.
        int before = myWorks().size();

        SSShowActivity activity = Robolectric.buildActivity(SSShowActivity.class,
                SSShowActivity.createIntent(RuntimeEnvironment.getApplication(), extra)).setup().get();
        activity.findViewById(R.id.tv_publish).performClick();
        Intent next = null;
        // Each pass runs pending main-looper tasks and sleeps 20 ms so background upload work can
        // progress. The loop ends on the first started activity, on the show screen finishing, or
        // after 20 seconds.
        for (long end = System.currentTimeMillis() + 20000; next == null && !activity.isFinishing()
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            next = shadowOf(activity).getNextStartedActivity();
        }

        // A null here means the loop ran out of time or the screen finished without starting
        // anything.
        assertNotNull("share screen not opened", next);
        assertEquals(SSShareActivity.class.getName(), next.getComponent().getClassName());
        SSShare share = (SSShare) next.getSerializableExtra("share");
        assertTrue(new File(share.coverLocal).length() > 0);
        List<SSWorks> works = myWorks();
        assertEquals(before + 1, works.size());
        // The newest work is expected first in the list, and its id must match the id the share
        // screen received.
        assertEquals(share.id, works.get(0).getId());
        // Downloads the work's video URL and compares it byte for byte with the published file.
        try (InputStream in = new URL(works.get(0).video).openStream()) {
            assertArrayEquals(Files.readAllBytes(video.toPath()), in.readAllBytes());
        }
    }
}
