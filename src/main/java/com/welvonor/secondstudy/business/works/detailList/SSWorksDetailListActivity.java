/*
 * Hosts SSWorksDetailListFragment in a full-screen activity with a transparent status bar, no
 * toolbar and swipe-back turned off. It connects the fragment to a CourseListPresenterImpl built
 * from the SSCourseDetailExtra passed in the intent, and sends a pageview event. The screen is
 * kept on from onStart to onStop.
 */
package com.welvonor.secondstudy.business.works.detailList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailExtra;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseFragmentActivity;

import app.audio.AnalyticsTracker;
import app.util3.StatusBarUtil;
import app.util3.AppUtils;
import app.works.detail.list.CourseListPresenterImpl;

import java.util.HashMap;
import java.util.Map;

public class SSWorksDetailListActivity extends SSBaseFragmentActivity<SSWorksDetailListFragment> {

    /**
     * Stores the extra under "course_key", the same key onCreate reads back, so start this
     * activity through this method or onCreate gets null.
     */
    public static Intent newIntent(Context context, SSCourseDetailExtra courseDetailExtra) {
        Intent intent = new Intent(context, SSWorksDetailListActivity.class);
        intent.putExtra("course_key", courseDetailExtra);
        return intent;
    }

    @Override
    public SSWorksDetailListFragment createFragment() {
        return new SSWorksDetailListFragment();
    }

    @Override
    public void onBackPressed() {
        // The fragment decides about back presses: when it reports it cannot go back, the press is
        // dropped and the activity stays open.
        if (!fragment.canGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this, 0.0F);
        enableSwipeBack(false);
        hideToolbar();
        // The presenter is not kept in a field here. The cast needs the extra to be the
        // SSCourseDetailExtra stored by newIntent.
        new CourseListPresenterImpl(fragment, (SSCourseDetailExtra) getIntent().getSerializableExtra("course_key"));
        //---------TA start---------
        try {
            // Any exception while building or sending the tracking event is caught and ignored, so
            // tracking cannot stop the page from opening.
            Map map = new HashMap();
            map.put("e_title", AppUtils.getTrackValue(activity, "详情"));
            map.put("project", AppUtils.getTrackValue(activity, "douyinvest"));
            map.put("project_id", AppUtils.getTrackValue(activity, "vest"));
            AnalyticsTracker.track("pageview", map);
        } catch (Exception e) {
        }
        //---------TA end---------
    }

    @Override
    public void onStart() {
        super.onStart();
        // This flag is set in onStart and cleared in onStop, so the screen stays on only while the
        // activity is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onStop() {
        super.onStop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
