/*
 * Tests dubbing a sentence of course 101 with Robolectric shadows standing in for the device's
 * audio. Setup logs a user in, grants the audio and storage permissions, and feeds every
 * AudioRecord a tone paced by the clock. It registers an mp3 decoder, a 4 s background track and
 * its duration metadata before building the page. The first test expects a score, one quota used
 * on the server, playback at the scorer's rate and no background replay of the original once
 * paused. The second expects no scoring and no request to spend quota when the session shows none
 * left.
 */
package com.welvonor.secondstudy.business.dub;

import android.Manifest;
import android.app.Application;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.bean.SSCourse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.core.AppConfig;
import app.course.subtitle.DubbingRecorderPresenter;
import app.login.UserSessionManager;
import app.net.api.ApiRepository;
import stubs.server.ApiServer;

import static com.welvonor.secondstudy.AppTestSupport.reopenClickGuards;
import static com.welvonor.secondstudy.AppTestSupport.account;
import static com.welvonor.secondstudy.AppTestSupport.waitWithClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A sentence dubbed through the microphone (Robolectric's AudioRecord fed a tone) is scored, uses
 * one of the user's scoring quota and plays back as "my voice"; with no quota left it is not scored.
 */
@RunWith(RobolectricTestRunner.class)
public class SSDubbingActivityTest {

    ApiServer server;
    /**
     * The controller is kept so a test can pause and resume the page.
     */
    ActivityController<SSDubbingActivity> page;
    SSDubbingFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        reopenClickGuards();
        UserSessionManager.getInstance().user = account("13800000001", "lily123");
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so recording starts without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a voice: syllables of a 440 Hz tone, 140 ms each after 60 ms of silence, heard at 44.1 kHz of the page's clock
        ShadowAudioRecord.AudioRecordSource mic = new ShadowAudioRecord.AudioRecordSource() {
            // `start` is the uptime of the first read (-1 until then) and `samples` is how many
            // samples have been handed out.
            long start = -1, samples;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean isBlocking) {
                start = start < 0 ? SystemClock.uptimeMillis() : start;
                // Elapsed ms times 44.1 gives the samples due, so a read blocks until the clock
                // catches up; for example a first read of 4096 returns at 93 ms, when 93 * 441 /
                // 10 = 4101.
                while ((SystemClock.uptimeMillis() - start) * 441 / 10 < samples + size) {
                    try {
                        Thread.sleep(2);
                    } catch (InterruptedException e) {
                        // An interrupted wait reports zero samples read.
                        return 0;
                    }
                }
                for (int i = 0; i < size; i++, samples++) {
                    // Each 8820-sample period is 200 ms: the first 2646 samples (60 ms) are
                    // silent, the other 6174 (140 ms) a 440 Hz sine of amplitude 16000.
                    data[offset + i] = (short) (samples % 8820 < 2646 ? 0
                            : 16000 * Math.sin(2 * Math.PI * 440 * samples / 44100));
                }
                return size;
            }
        };
        // Every recorder gets this same source, so its clock and sample count carry on from one
        // take to the next.
        ShadowAudioRecord.setSourceProvider(record -> mic);
        // the device's mp3 decoder: the downloaded background track decodes to 4 s of silent 44.1 kHz stereo PCM
        String bgAudio = AppConfig.COURSE_DIR + "101/101_bg.mp3";
        // 44100 frames per second times 4 s times 2 channels times 2 bytes gives 705600 zero
        // bytes, that is silence.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(bgAudio), MediaFormat.createAudioFormat("audio/mpeg", 44100, 2), new byte[44100 * 4 * 4]);
        // The decoder copies each input buffer unchanged to its output, with 4096-byte buffers
        // both ways.
        ShadowMediaCodec.addDecoder("audio/mpeg", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        // The 4000 ms duration matches the 4 s of PCM served above.
        ShadowMediaMetadataRetriever.addMetadata(bgAudio, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        SSCourse course = new ApiRepository().apiService.getCourses("101").blockingFirst().data.get(0);
        page = Robolectric.buildActivity(SSDubbingActivity.class, SSDubbingActivity.createIntent(app, course)).setup();
        fragment = page.get().fragment;
        // Both the player and the first sentence's holder must exist before a test can press its
        // dub button.
        waitWithClock(() -> fragment.videoView != null && fragment.srtHolders.get(0) != null);
    }

    @After
    public void tearDown() {
        // The shadows are static, so the tone source and audio listeners are cleared for later
        // tests.
        ShadowAudioRecord.clearSource();
        ShadowAudioTrack.resetTest();
        server.stop();
        UserSessionManager.getInstance().user = null;
    }

    /**
     * Reads the quota from the server, not from the session, to see what was really spent.
     */
    int serverQuota() {
        return new ApiRepository().getUser().blockingFirst().data.evalueNums;
    }

    @Test
    public void dubbedSentenceIsScoredAndUsesOneOfTheQuota() throws Exception {
        // A concurrent set, since the listener may run off the test thread.
        Set<String> played = ConcurrentHashMap.newKeySet();
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> played.add(format.getSampleRate() + "Hz/" + format.getChannelCount()));
        SSDubbingSrtVH holder = fragment.srtHolders.get(0);
        holder.mBtnStartDub.performClick();
        // The session quota drops from 5 to 4 once the take has been scored.
        waitWithClock(() -> UserSessionManager.getInstance().getUser().evalueNums == 4);
        // "my voice" then plays the scorer's copy of the take at the rate and channels it was made with
        waitWithClock(() -> played.contains("16000Hz/1"));

        assertEquals(4, serverQuota());
        // the original sound is only paused between takes, so it can play again
        assertNotNull(fragment.videoView.getPlayer());
        assertTrue(fragment.mPresenter.getSrtList().get(0).gradeResult != null);
        assertEquals("非常好", holder.mTvScoreTip.getText().toString());
        assertEquals(String.valueOf(fragment.mPresenter.getSrtList().get(0).gradeResult.getTotalScore()),
                holder.mTvScore.getText().toString());

        // the original's sentence loop, queued when the page is left, does not play it on in the background
        holder.mLayoutPlay.findViewById(R.id.btn_org_sound).performClick();
        page.pause();
        // Idling past the sentence length plus 500 ms lets any queued loop step run while the page
        // is paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(fragment.currentSrt.timeLen + 500));
        assertFalse(fragment.videoView.getPlayer().getPlayWhenReady());
        page.resume();
        holder.mLayoutPlay.findViewById(R.id.btn_org_sound).performClick();
        assertTrue(fragment.videoView.getPlayer().getPlayWhenReady());
    }

    @Test
    public void withNoQuotaLeftTheSentenceIsNotScored() throws Exception {
        // Only the session's copy is zeroed; the server still holds 5, as checked below.
        UserSessionManager.getInstance().getUser().evalueNums = 0;
        SSDubbingSrtVH holder = fragment.srtHolders.get(0);
        holder.mBtnStartDub.performClick();
        // The take is over when its play controls show and recording has stopped.
        waitWithClock(() -> holder.mLayoutPlay.getVisibility() == View.VISIBLE && !((DubbingRecorderPresenter) fragment.mPresenter).recording);

        assertEquals("打分次数用完啦", holder.mTvScoreTip.getText().toString());
        assertEquals(View.VISIBLE, holder.mIvGetEvalueCount.getVisibility());
        assertEquals(null, fragment.mPresenter.getSrtList().get(0).gradeResult);
        // No score was requested, so the server's quota is untouched.
        assertEquals(5, serverQuota());
    }
}
