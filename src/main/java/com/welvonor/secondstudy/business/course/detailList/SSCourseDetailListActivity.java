/*
 * Hosts SSCourseDetailListFragment as a full-screen detail list that receives an
 * SSCourseDetailExtra through the "course_key" extra. newIntent packs the extra, and onCreate
 * reads it back and passes it with the fragment to a CourseDetailListPresenter, then records a
 * page view. The screen is kept on between onStart and onStop, and the fragment decides whether
 * back navigation may proceed.
 */
package com.welvonor.secondstudy.business.course.detailList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.util3.StatusBarUtil;
import app.util3.AppUtils;
import app.course.detail.list.callbacks.CourseDetailListPresenter;
import app.audio.AnalyticsTracker;

import com.welvonor.secondstudy.common.mvp.activity.SSBaseFragmentActivity;

import java.util.HashMap;
import java.util.Map;

public class SSCourseDetailListActivity extends SSBaseFragmentActivity<SSCourseDetailListFragment> {

    public static Intent newIntent(Context activity, SSCourseDetailExtra extra) {
        Intent i = new Intent(activity, SSCourseDetailListActivity.class);
        // onCreate reads the extra back under the same key, so renaming one without the other
        // makes the presenter receive null.
        i.putExtra("course_key", extra);
        return i;
    }

    @Override
    public void onBackPressed() {
        // Returning early swallows the back press, so the activity stays open whenever the
        // fragment reports it cannot go back.
        if (!fragment.canGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this, 0.0F);
        setStatusBarLight(false);
        hideToolbar();

        /** presenter **/
        new CourseDetailListPresenter(fragment, (SSCourseDetailExtra) getIntent().getSerializableExtra("course_key"));
        // Any exception while building or sending the tracking event is caught and ignored, so
        // analytics failures do not abort onCreate.
        try {
            Map<String, Object> trackParams = new HashMap<>();
            trackParams.put("e_title", AppUtils.getAssetText(activity, "详情"));
            trackParams.put("project", AppUtils.getAssetText(activity, "douyinvest"));
            trackParams.put("project_id", AppUtils.getAssetText(activity, "vest"));
            AnalyticsTracker.track("pageview", trackParams);
        } catch (Exception e) {
        }
    }

    @Override
    public SSCourseDetailListFragment createFragment() {
        return new SSCourseDetailListFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        // Set here and cleared in onStop, so the screen stays awake only while the activity is
        // started.
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onStop() {
        super.onStop();
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
