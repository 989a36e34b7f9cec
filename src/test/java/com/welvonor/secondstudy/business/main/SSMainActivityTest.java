/*
 * Tests the main screen and app start-up against the stub server. Setup points Robolectric's
 * external storage at the parent of the folder AppConfig already chose, so downloads land where
 * the app expects. The update helper serves a newer version, accepts its dialog and returns the
 * install intent, which `assertInstalls` matches against the served file. Other tests cover the
 * guide after a long video has played, launcher resolution and tab switching, foreground state and
 * the back handling.
 */
package com.welvonor.secondstudy.business.main;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.SSApplication;
import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.core.AppConfig;
import stubs.server.ApiServer;

import static com.welvonor.secondstudy.AppTestSupport.idle;
import static com.welvonor.secondstudy.AppTestSupport.waitWithClock;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app boots from its manifest, the launcher is the main screen with three tabs, and a
 * tab click switches the page. A newer version offers an update whose download is installed.
 * A first-use guide shows after a video of over 5 s has played through.
 */
@RunWith(RobolectricTestRunner.class)
public class SSMainActivityTest {

    ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        // A device keeps one external storage: the one AppConfig's folders took when the class loaded.
        ShadowEnvironment.setExternalStorageDirectory(new File(AppConfig.rootDir).getParentFile().toPath());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Serves a newer version, clicks "update" in its dialog and returns the install intent that the download ends in. */
    Intent update(int versioncode, int isForceUpdate, String mediaName) throws Exception {
        // versioncode is the offered version, isForceUpdate 1 makes the update forced, and
        // mediaName is the file served as the download.
        server.serveVersion(versioncode, isForceUpdate, mediaName);
        // The download needs external storage, so the permission is granted before the screen
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SSMainActivity activity = Robolectric.buildActivity(SSMainActivity.class).setup().get();
        waitWithClock(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        // A forced update's left button quits the app; an optional one's only cancels.
        assertEquals(isForceUpdate == 1 ? "退出" : "取消", ((TextView) dialog.findViewById(R.id.dialog_btn_left)).getText().toString());
        dialog.findViewById(R.id.dialog_btn_right).performClick();
        // `peek` waits without consuming the started intent; `getNext` then takes it.
        waitWithClock(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The update dialog is the first shown dialog with a right button; null until one has
     * appeared.
     */
    static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.dialog_btn_right) != null) return dialog;
        }
        return null;
    }

    /**
     * An install is a VIEW of the APK type on a content URI from the package's ".apkprovider"
     * authority, and the saved bytes must equal the served file.
     */
    void assertInstalls(Intent install, File saved, String mediaName) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName() + ".apkprovider", saved), install.getData());
        assertArrayEquals(Files.readAllBytes(new File(ApiServer.DATA_DIR + "/media/" + mediaName).toPath()), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void optionalUpdateSavesTheServedFileInPartsAndInstallsIt() throws Exception {
        Intent install = update(1, 0, "course1.mp4");
        // An optional update is saved in the APK cache as "secondstudy" plus the version code plus
        // ".apk".
        assertInstalls(install, new File(AppConfig.apkCacheDir + "secondstudy1.apk"), "course1.mp4");
    }

    @Test
    public void forcedUpdateDownloadsUnderTheUrlsNameAndInstallsThatFile() throws Exception {
        Intent install = update(2, 1, "course2.mp4");
        // A forced update shows a progress dialog that has been dismissed once the download ends.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertInstalls(install, new File(AppConfig.downloadDir + "course2.mp4"), "course2.mp4");
    }

    @Test
    public void playModeGuideShowsWhenAVideoOfOverFiveSecondsPlaysThrough() throws Exception {
        SSMainActivity activity = Robolectric.buildActivity(SSMainActivity.class).setup().get();
        activity.findViewById(R.id.agreement).performClick();
        // The pager needs at least three course pages before the third can be selected.
        waitWithClock(() -> activity.homeFragment.mViewPagerLayout.viewPager.getAdapter().getCount() >= 3);
        activity.homeFragment.mViewPagerLayout.viewPager.setCurrentItem(2);
        SSCourseFragment page = (SSCourseFragment) activity.homeFragment.mViewPagerLayout.getFragment(2);
        // Page 2 carries course 103, the video that plays through in this test.
        assertEquals(103, page.mPresenter.getCourse().getId());
        assertTrue(!activity.playModeGuideVH.isShown());
        waitWithClock(() -> activity.playModeGuideVH.isShown());
        assertEquals("自由模式", activity.playModeGuideVH.mBtnMode.getText().toString());
        // The guide only follows a video longer than 5000 ms.
        assertTrue(page.mVideoView.getDuration() > 5000);
    }

    @Test
    public void launcherShowsThreeTabsAndTabClickSwitchesPage() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SSApplication);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolving the launcher intent from the merged manifest must give the main screen.
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        assertEquals(SSMainActivity.class.getName(), info.activityInfo.name);

        ActivityController<SSMainActivity> controller = Robolectric.buildActivity(SSMainActivity.class,
                launch.setClassName(app, info.activityInfo.name)).setup();
        SSMainActivity activity = controller.get();
        idle();

        assertEquals("首页", activity.mTvHome.getText().toString());
        assertEquals("发现", activity.mTvSquare.getText().toString());
        assertEquals("我的", activity.mTvMe.getText().toString());
        assertEquals(3, activity.mViewPager.getAdapter().getCount());
        // The pager starts on the home tab, whose underline shows.
        assertEquals(0, activity.mViewPager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.mLineHome.getVisibility());

        activity.findViewById(R.id.mLayoutSquare).performClick();
        idle();

        assertEquals(1, activity.mViewPager.getCurrentItem());
        // `currentTab` is static, so the Square tab is still recorded in later tests unless they
        // reset it.
        assertEquals(1, SSMainActivity.currentTab);
        assertEquals(View.VISIBLE, activity.mLineSquare.getVisibility());
        assertEquals(View.GONE, activity.mLineHome.getVisibility());
        assertTrue(activity.squareFragment.isAdded());

        // covered by a dialog-style screen and shown again (pause, resume, no stop): it is in front and keeps the screen on
        controller.pause().resume();
        assertTrue(SSMainActivity.isInForeground());
        // Keep-screen-on is one bit of the window flags, so it is tested by masking.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // back is ignored under the first-launch privacy notice, then sends the app home
        activity.onBackPressed();
        // While the notice is up, back starts nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.agreement).performClick();
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // Going home sends the app to the background without finishing the screen.
        assertTrue(!activity.isFinishing());
        idle(); // runs the task that opens butterknife's click debounce again after the last click
    }
}
