/*
 * Fills the learning-statistics card on the Me screen. bind reads the current session user's
 * videoReport and writes six values, each with a unit suffix, into the bound TextViews. Of the two
 * clickable labels, one opens the scoring-rules page after a login check, and the other opens the
 * course list for review when something needs review. Both clicks send analytics events.
 * SSMeFragment hands the inflated card to bindView before any refresh calls bind.
 */
package com.welvonor.secondstudy.business.main.me;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailExtra;
import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailListActivity;
import com.welvonor.secondstudy.business.login.SSUser;

import app.login.UserSessionManager;
import ui.me.listeners.ScoreRuleListener;
import app.mvp.view2.BaseLayoutDelegate;
import app.audio.Html5ConfigManager;
import sdk.init.Analytics;

import java.util.ArrayList;

public class SSLearnResultVH extends BaseLayoutDelegate {

    @BindView(R.id.tv_day_learn_time)
    public TextView mTvDayLearnTime;
    @BindView(R.id.tv_learn_count)
    public TextView mTvLearnCount;
    @BindView(R.id.tv_relearn_count)
    public TextView mTvReLearnCount;
    @BindView(R.id.tv_all_learnd_day)
    public TextView mTvAllLearnDay;
    @BindView(R.id.tv_all_learn_time)
    public TextView mTvAllLearnTime;
    @BindView(R.id.tv_score_count)
    public TextView mTvScoreCount;


    @Override
    public int getLayoutId() {
        return R.layout.ss_view_me_learn_item;
    }

    /**
     * The arguments are ignored; the data comes only from the session. When videoReport is null,
     * the TextViews keep whatever text they already had.
     */
    @Override
    public void bind(Object o, int position) {
        SSUser user = UserSessionManager.getInstance().getUser();
        SSLearnResult learnResultbean = user.videoReport;
        if (learnResultbean != null) {
            mTvDayLearnTime.setText(formatMinutes(learnResultbean.getTodayLearningTime()) + "分钟");
            mTvLearnCount.setText(learnResultbean.getStudyVideoCount() + "个");
            mTvReLearnCount.setText(learnResultbean.getNeedRepeatStudy() + "个");
            mTvAllLearnDay.setText(learnResultbean.getStudyDays() + "天");
            mTvAllLearnTime.setText(formatMinutes(learnResultbean.getStudyTime()) + "分钟");
            mTvScoreCount.setText(learnResultbean.getEvalue_nums()+"次");
        }
    }

    @OnClick({R.id.tv_rules, R.id.tv_reStudy})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_rules) {
            // The result of this first check only picks which analytics event to send; the later
            // check with true decides whether to continue.
            if (UserSessionManager.getInstance().checkLoginRequired(false)) {
                Analytics.trackEvent(context, "my_page_not_logged_in", "appraisal "); // 未登录时，点击评测规则
            } else {
                Analytics.trackEvent(context, "my_page", "appraisal "); // 已登录时，点击评测规则
            }

            Analytics.trackEvent(context, "rule_sheet"); // 点击评测规则
            if (UserSessionManager.getInstance().checkLoginRequired(true)) {
                return;
            }
            Html5ConfigManager.getInstance().loadConfig(new ScoreRuleListener(this));
        } else if (id == R.id.tv_reStudy) {
            SSUser user = UserSessionManager.getInstance().getUser();
            // Review opens only when needRepeatStudy is above zero, but the review event is sent
            // either way.
            if (user.videoReport != null && user.videoReport.getNeedRepeatStudy() > 0) {
                SSCourseDetailExtra detailExtra = new SSCourseDetailExtra(new ArrayList<>(), 0, 0, 0, true, 5);
                context.startActivity(SSCourseDetailListActivity.newIntent(context, detailExtra));
            }
            Analytics.trackEvent(context, "my_page_click", "review");// 点击复习
        }
    }

    // 秒转换为分钟，保留一位小数
    public String formatMinutes(int seconds) {
        // Float division keeps the fraction: 90 s gives 1.5, and %.1f rounds 100 s (1.666…) to
        // "1.7". String.format uses the default locale, so the decimal separator can be a comma.
        float minutes = seconds / (float) 60;
        return String.format("%.1f", minutes);
    }
}
