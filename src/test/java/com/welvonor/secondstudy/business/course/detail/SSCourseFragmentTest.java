/*
 * Starts SSMainActivity from a fresh state and drives the first page of the home feed, an
 * SSCourseFragment, against a local ApiServer that serves config, subtitles and word meanings.
 * setUp clears the cached config, click guards and any kept subtitle file, then waits until the
 * view pager has built its first fragment. Tests that read subtitles or words must first call
 * agreeAndGrantStorage, which waits out the page's failed first download, agrees to the notice and
 * grants storage. tap reproduces a word tap on a subtitle line without a touch event.
 */
package com.welvonor.secondstudy.business.course.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Selection;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.fz.lib.permission.FZPermissionActivity;
import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.SSApplication;
import com.welvonor.secondstudy.business.main.SSMainActivity;
import com.welvonor.secondstudy.business.translate.SSTranslateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.audio.CommonConfigManager;
import app.core.AppConfig;
import app.course.detail.callbacks.DubCoursePresenter;
import app.util3.AppUtils;
import stubs.server.ApiServer;

import static com.welvonor.secondstudy.AppTestSupport.reopenClickGuards;
import static com.welvonor.secondstudy.AppTestSupport.waitFor;
import static com.welvonor.secondstudy.AppTestSupport.waitWithClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first course page of the home feed on a fresh start (privacy notice, storage prompt),
 * its subtitles from the stand-in server, the word lookup and the guide link.
 */
@RunWith(RobolectricTestRunner.class)
public class SSCourseFragmentTest {

    ApiServer server;
    SSMainActivity activity;
    SSCourseFragment page;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        // a fresh install: no config in memory, no subtitle file kept from an earlier run, and no
        // click guard left closed by an earlier test's click (its re-opening died with its looper)
        CommonConfigManager.instance = null;
        reopenClickGuards();
        AppUtils.deleteFile(AppConfig.COURSE_DIR + "101/101.srt");
        activity = Robolectric.buildActivity(SSMainActivity.class).setup().get();
        // The pager creates its first fragment after setup returns, so the test waits before
        // casting it.
        waitWithClock(() -> activity.homeFragment.mViewPagerLayout.getFragment(0) != null);
        page = (SSCourseFragment) activity.homeFragment.mViewPagerLayout.getFragment(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Agrees to the privacy notice and grants storage on the permission screen it opens. */
    void agreeAndGrantStorage() throws Exception {
        // built before any answer, the page's subtitle download failed its storage check
        waitWithClock(() -> !((DubCoursePresenter) page.mPresenter).downloading);
        // An empty subtitle list confirms the first download failed, so any subtitles seen later
        // come from the download after the grant.
        assertTrue(page.mPresenter.getCourse().srts.isEmpty());
        // The agreement click starts FZPermissionActivity; Robolectric only records the intent, so
        // the test builds that screen from it.
        activity.findViewById(R.id.agreement).performClick();
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(FZPermissionActivity.class.getName(), ask.getComponent().getClassName());
        FZPermissionActivity screen = Robolectric.buildActivity(FZPermissionActivity.class, ask).setup().get();
        // No system dialog appears under Robolectric, so the grant is made in the shadow
        // application and the result is delivered by hand with request code 1.
        screen.findViewById(R.id.btnOpen).performClick();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The permission is granted before the callback, so checks made while handling the result
        // see it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        screen.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    @Test
    public void freshStartShowsServedSubtitleFollowingPlayback() throws Exception {
        agreeAndGrantStorage();
        TextView en = page.mSrtVH.mTvSrtEn;
        // Texts are compared trimmed; the first cue is followed by its Chinese line.
        waitWithClock(() -> "Good morning, Tom.".equals(en.getText().toString().trim()));
        assertEquals("早上好，汤姆。", page.mSrtVH.mTvSrtZh.getText().toString().trim());
        waitWithClock(() -> "How are you today?".equals(en.getText().toString().trim()));
        // The second cue appears only once playback has reached at least 2000 ms, which ties the
        // subtitles to the video position.
        assertTrue(page.mVideoView.getCurrentPosition() >= 2000);

        // once the proxy has cached the video, loading it again plays the cached file
        String video = page.mPresenter.getCourse().video;
        // The proxy URL turns into a file: URL once the video is fully cached.
        waitFor(() -> SSApplication.getInstance().getProxyUrl(video).startsWith("file:"));
        // The flag is cleared before loadVideo is called again so it builds a new media source.
        page.mVideoLoaded = false;
        page.loadVideo();
        assertEquals(SSApplication.getInstance().getProxyUrl(video), page.mVideoView.mediaSource.getMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void wordTapShowsMeaningFromServerAndUnknownWordNoDefinition() throws Exception {
        agreeAndGrantStorage();
        TextView en = page.mSrtVH.mTvSrtEn;
        waitWithClock(() -> "Good morning, Tom.".equals(en.getText().toString().trim()));
        tap(en, "morning");
        // The page keeps the dialog it opened in mTranslateDialog.
        SSTranslateDialog dialog = page.mTranslateDialog;
        assertTrue(dialog.isShowing());
        assertEquals("morning", dialog.mTvWord.getText().toString());
        // The meaning arrives from the server after the dialog opens, so the test waits for it.
        waitWithClock(() -> dialog.mTvMeaning.getText().length() > 0);
        assertEquals("n. 早晨，上午", dialog.mTvMeaning.getText().toString());
        assertEquals("/ˈmɔːnɪŋ/", dialog.mTvPhonetic.getText().toString());
        assertEquals(View.VISIBLE, dialog.mTvPhonetic.getVisibility());

        dialog.findViewById(R.id.iv_close).performClick();
        // "xylophone" is not in the subtitle line, so the listener is called directly instead of
        // through tap; the held dialog object is read again, so the lookup is expected to reuse
        // it.
        page.mSrtVH.listener.onWordClick("xylophone");
        waitWithClock(() -> dialog.mTvMeaning.getText().length() > 0);
        // A word the server does not know shows the no-definition text and hides the phonetic
        // line.
        assertEquals("暂无释义", dialog.mTvMeaning.getText().toString());
        assertEquals(View.GONE, dialog.mTvPhonetic.getVisibility());
    }

    @Test
    public void guideLinkShowsConfigTitleAndOpensItsUrl() {
        // Runs without agreeAndGrantStorage: the link text comes from the served config, not from
        // the subtitles.
        TextView guide = page.mControlVH.mTvToQPYDubbing;
        assertEquals(View.VISIBLE, guide.getVisibility());
        assertEquals("#Second Study#", guide.getText().toString());
        guide.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link opens the server's app download URL in a VIEW intent.
        assertEquals(Uri.parse(server.getBaseUrl() + "media/app.apk"), view.getData());
    }

    /** What a tap on the word does (LinkMovementMethod): select the word's span and click it. */
    static void tap(TextView view, String word) {
        Spannable text = (Spannable) view.getText();
        // The same index is passed as start and end, so getSpans returns the spans covering that
        // point; for "Good morning, Tom." and "morning" the index is 5. Only the first occurrence
        // of the word is used, and the word must be in the text.
        ClickableSpan span = text.getSpans(text.toString().indexOf(word), text.toString().indexOf(word), ClickableSpan.class)[0];
        // The selection is set to the span's bounds as LinkMovementMethod does before it calls
        // onClick.
        Selection.setSelection(text, text.getSpanStart(span), text.getSpanEnd(span));
        span.onClick(view);
    }
}
