/*
 * Connects an SSLearnResultVH to its inflated view. The constructor looks up six required
 * TextViews and the two clickable labels. It stores the TextViews in the holder and keeps the
 * labels so that unbind can detach their listeners. unbind reverses this and may run only once; a
 * second call throws IllegalStateException.
 */
package com.welvonor.secondstudy.business.main.me;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

import modules.study.app.business.main.me.LearnResultRulesClick;
import modules.study.app.business.main.me.LearnResultReStudyClick;

public class SSLearnResultVH_ViewBinding implements Unbinder {
  public SSLearnResultVH target;

  public View viewRules;

  public View viewReStudy;

  @UiThread
  public SSLearnResultVH_ViewBinding(SSLearnResultVH target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted text names the field in that message.
    target.mTvDayLearnTime = Utils.findRequiredViewAsType(source, R.id.tv_day_learn_time, "field 'mTvDayLearnTime'", TextView.class);
    target.mTvLearnCount = Utils.findRequiredViewAsType(source, R.id.tv_learn_count, "field 'mTvLearnCount'", TextView.class);
    target.mTvReLearnCount = Utils.findRequiredViewAsType(source, R.id.tv_relearn_count, "field 'mTvReLearnCount'", TextView.class);
    target.mTvAllLearnDay = Utils.findRequiredViewAsType(source, R.id.tv_all_learnd_day, "field 'mTvAllLearnDay'", TextView.class);
    target.mTvAllLearnTime = Utils.findRequiredViewAsType(source, R.id.tv_all_learn_time, "field 'mTvAllLearnTime'", TextView.class);
    target.mTvScoreCount = Utils.findRequiredViewAsType(source, R.id.tv_score_count, "field 'mTvScoreCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rules, "method 'onClick'");
    viewRules = view;
    // Both listener objects receive this binding and the holder; the lookup text names the
    // holder's onClick as the handler for these ids.
    view.setOnClickListener(new LearnResultRulesClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_reStudy, "method 'onClick'");
    viewReStudy = view;
    view.setOnClickListener(new LearnResultReStudyClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SSLearnResultVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeat call fails at the check above.
    this.target = null;

    target.mTvDayLearnTime = null;
    target.mTvLearnCount = null;
    target.mTvReLearnCount = null;
    target.mTvAllLearnDay = null;
    target.mTvAllLearnTime = null;
    target.mTvScoreCount = null;

    viewRules.setOnClickListener(null);
    viewRules = null;
    viewReStudy.setOnClickListener(null);
    viewReStudy = null;
  }
}
