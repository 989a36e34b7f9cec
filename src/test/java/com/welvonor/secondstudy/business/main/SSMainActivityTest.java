package com.welvonor.secondstudy.business.main;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.SSApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J0/J1: the app boots from its manifest, the launcher is the main screen with three tabs, and a
 * tab click switches the page.
 */
@RunWith(RobolectricTestRunner.class)
public class SSMainActivityTest {

    ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void launcherShowsThreeTabsAndTabClickSwitchesPage() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SSApplication);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        assertEquals(SSMainActivity.class.getName(), info.activityInfo.name);

        SSMainActivity activity = Robolectric.buildActivity(SSMainActivity.class,
                launch.setClassName(app, info.activityInfo.name)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("首页", activity.mTvHome.getText().toString());
        assertEquals("发现", activity.mTvSquare.getText().toString());
        assertEquals("我的", activity.mTvMe.getText().toString());
        assertEquals(3, activity.mViewPager.getAdapter().getCount());
        assertEquals(0, activity.mViewPager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.mLineHome.getVisibility());

        activity.findViewById(R.id.mLayoutSquare).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.mViewPager.getCurrentItem());
        assertEquals(1, SSMainActivity.currentTab);
        assertEquals(View.VISIBLE, activity.mLineSquare.getVisibility());
        assertEquals(View.GONE, activity.mLineHome.getVisibility());
        assertTrue(activity.squareFragment.isAdded());

        // back is ignored under the first-launch privacy notice, then sends the app home
        activity.onBackPressed();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.agreement).performClick();
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(!activity.isFinishing());
    }
}
