/*
 * Binds SSChoiceQuestionVH's replay button, both option buttons and the translation text, each
 * looked up as required in source. Option B gets a ChoiceQuestionDebounceClickListener and option
 * A a ChoiceQuestionOptionClickListener, both built from this binding and the target. unbind works
 * once: it clears the target and its four view fields, removes both click listeners, and throws
 * IllegalStateException on a second call.
 */
package com.welvonor.secondstudy.business.course;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.course.listeners.ChoiceQuestionOptionClickListener;
import app.course.listeners.ChoiceQuestionDebounceClickListener;

import com.welvonor.secondstudy.R;

public class SSChoiceQuestionVH_ViewBinding implements Unbinder {
  public SSChoiceQuestionVH target;

  public View optionBView;

  public View optionAView;

  @UiThread
  public SSChoiceQuestionVH_ViewBinding(final SSChoiceQuestionVH target, View source) {
    this.target = target;

    View view;
    // The replay button gets no listener here; its touch handling is set in the view holder's
    // initView.
    target.mBtnRePlay = Utils.findRequiredViewAsType(source, R.id.btn_re_play, "field 'mBtnRePlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_option_b, "field 'mBtnOptionB' and method 'onClick'");
    target.mBtnOptionB = Utils.castView(view, R.id.btn_option_b, "field 'mBtnOptionB'", TextView.class);
    optionBView = view;
    view.setOnClickListener(new ChoiceQuestionDebounceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_option_a, "field 'mBtnOptionA' and method 'onClick'");
    target.mBtnOptionA = Utils.castView(view, R.id.btn_option_a, "field 'mBtnOptionA'", TextView.class);
    optionAView = view;
    view.setOnClickListener(new ChoiceQuestionOptionClickListener(this, target));
    target.mTvOptionTrans = Utils.findRequiredViewAsType(source, R.id.tv_option_trans, "field 'mTvOptionTrans'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SSChoiceQuestionVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRePlay = null;
    target.mBtnOptionB = null;
    target.mBtnOptionA = null;
    target.mTvOptionTrans = null;

    optionBView.setOnClickListener(null);
    optionBView = null;
    optionAView.setOnClickListener(null);
    optionAView = null;
  }
}
