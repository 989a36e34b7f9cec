/*
 * Attaches SSMeFragment's fields to its inflated layout and routes eight clickable views to click
 * listener objects. The constructor finds every required view, casting the three that are both
 * fields and click targets. It keeps each click view so unbind can remove its listener. unbind
 * clears the target first, then nulls each view field and detaches the listeners; a second call
 * throws IllegalStateException.
 */
package com.welvonor.secondstudy.business.main.me;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.view.SSTopTabBar;

import modules.study.app.business.main.me.MeAvatarClick;
import modules.study.app.business.main.me.MeNameClick;
import modules.study.app.business.main.me.MeUpdateClick;
import modules.study.app.business.main.me.MeFeedClick;
import modules.study.app.business.main.me.MeSetClick;
import modules.study.app.business.main.me.MeSupportClick;
import modules.study.app.business.main.me.MeMessageClick;
import modules.study.app.business.main.me.MeRulesClick;

public class SSMeFragment_ViewBinding implements Unbinder {
  public SSMeFragment target;

  public View viewAvatar;

  public View viewName;

  public View viewUpdate;

  public View viewFeed;

  public View viewSet;

  public View viewSupport;

  public View viewMessage;

  public View viewRules;

  @UiThread
  public SSMeFragment_ViewBinding(SSMeFragment target, View source) {
    // target is kept so that unbind can later null its fields.
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tb_bar, "field 'mToolBar'", RelativeLayout.class);
    // For ids that are both a field and a click target, one lookup serves both: castView checks
    // the found view's type, and that same view receives the listener.
    view = Utils.findRequiredView(source, R.id.im_avatar, "field 'mImAvatar' and method 'onClick'");
    target.mImAvatar = Utils.castView(view, R.id.im_avatar, "field 'mImAvatar'", ImageView.class);
    viewAvatar = view;
    // Every listener object gets this binding and the fragment, and the lookup text names the
    // fragment's onClick as the handler for that id.
    view.setOnClickListener(new MeAvatarClick(this, target));
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.tb_top_tab, "field 'mTopBar'", SSTopTabBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mViewPager'", ViewPager.class);
    target.mTvSupportNum = Utils.findRequiredViewAsType(source, R.id.tv_support_num, "field 'mTvSupportNum'", TextView.class);
    target.mTvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'mTvMsgNum'", TextView.class);
    target.mTvScoreNum = Utils.findRequiredViewAsType(source, R.id.tv_score_num, "field 'mTvScoreNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onClick'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    viewName = view;
    view.setOnClickListener(new MeNameClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'mBtnUpdate' and method 'onClick'");
    target.mBtnUpdate = Utils.castView(view, R.id.tv_update, "field 'mBtnUpdate'", TextView.class);
    viewUpdate = view;
    view.setOnClickListener(new MeUpdateClick(this, target));
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    // This is the container into which onCreateView later inserts the learning card, at index 1.
    target.mLayoutLearnResult = Utils.findRequiredViewAsType(source, R.id.layout_learn_result, "field 'mLayoutLearnResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_feed, "method 'onClick'");
    viewFeed = view;
    view.setOnClickListener(new MeFeedClick(this, target));
    view = Utils.findRequiredView(source, R.id.rl_set, "method 'onClick'");
    viewSet = view;
    view.setOnClickListener(new MeSetClick(this, target));
    view = Utils.findRequiredView(source, R.id.rl_support, "method 'onClick'");
    viewSupport = view;
    view.setOnClickListener(new MeSupportClick(this, target));
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onClick'");
    viewMessage = view;
    view.setOnClickListener(new MeMessageClick(this, target));
    // tv_rules must exist in the fragment's own layout. The card's tv_rules lives in the card's
    // separate view, which onCreateView adds only after this binding runs.
    view = Utils.findRequiredView(source, R.id.tv_rules, "method 'onClick'");
    viewRules = view;
    view.setOnClickListener(new MeRulesClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SSMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any repeat call fail at the check above.
    this.target = null;

    target.mToolBar = null;
    target.mImAvatar = null;
    target.mTopBar = null;
    target.mViewPager = null;
    target.mTvSupportNum = null;
    target.mTvMsgNum = null;
    target.mTvScoreNum = null;
    target.mTvName = null;
    target.mBtnUpdate = null;
    target.mTvDesc = null;
    target.mLayoutLearnResult = null;

    // Listeners are detached so these views stop holding the listener objects, which were given
    // the fragment.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewFeed.setOnClickListener(null);
    viewFeed = null;
    viewSet.setOnClickListener(null);
    viewSet = null;
    viewSupport.setOnClickListener(null);
    viewSupport = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewRules.setOnClickListener(null);
    viewRules = null;
  }
}
