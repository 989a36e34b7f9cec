/*
 * Opens the dubbing fragment full-screen for one course. onCreate makes the status bar translucent
 * and hides the toolbar. It then connects a DubbingRecorderPresenter to the fragment, passing the
 * course and study flag read from the extras that the two factory methods write, and sends a
 * page-view analytics event. Back presses go to the fragment's confirmExit, and a publish-success
 * event received on the main thread finishes the activity.
 */
package com.welvonor.secondstudy.business.dub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvonor.secondstudy.common.bean.SSCourse;
import com.welvonor.secondstudy.common.event.SSEventPublishSuc;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseFragmentActivity;

import app.course.subtitle.DubbingRecorderPresenter;
import app.util3.StatusBarUtil;
import app.util3.AppUtils;
import app.audio.AnalyticsTracker;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配音页面
 */
public class SSDubbingActivity extends SSBaseFragmentActivity<SSDubbingFragment> {
    /**
     * Writes only the course extra, so onCreate reads study as its default, false.
     */
    public static Intent createIntent(Context context, SSCourse course) {
        Intent intent = new Intent(context, SSDubbingActivity.class);
        intent.putExtra("course", course);
        return intent;
    }

    @Override
    public void onBackPressed() {
        fragment.confirmExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this, 0.0F);
        hideToolbar();
        // The presenter is not kept in a field. The "course" and "study" keys read here must match
        // those written by createIntent and createStudyIntent.
        new DubbingRecorderPresenter(fragment, (SSCourse) getIntent().getSerializableExtra("course"),getIntent().getBooleanExtra("study", false));
        // Any exception while building or sending the analytics event is caught, so it cannot end
        // onCreate.
        try {
            Map<String, Object> eventData = new HashMap<>();
            eventData.put("e_title", AppUtils.getAssetText(activity, "配音"));
            eventData.put("project", AppUtils.getAssetText(activity, "douyinvest"));
            eventData.put("project_id", AppUtils.getAssetText(activity, "vest"));

            AnalyticsTracker.track("pageview", eventData);
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SSEventPublishSuc eventPublishSuc) {
        finish();
    }

    @Override
    public SSDubbingFragment createFragment() {
        return new SSDubbingFragment();
    }

    public static Intent createStudyIntent(Context context, SSCourse course, boolean study) {
        Intent intent = new Intent(context, SSDubbingActivity.class);
        intent.putExtra("course", course);
        intent.putExtra("study", study);
        return intent;
    }
}
