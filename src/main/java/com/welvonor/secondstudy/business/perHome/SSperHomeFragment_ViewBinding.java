/*
 * Looks up each view of SSperHomeFragment by id in the given root and stores it in the fragment's
 * fields. It then puts a HomeClickListener, built from this binding and the fragment, on the
 * avatar. unbind reverses this by clearing those fields and the avatar's listener.
 */
package com.welvonor.secondstudy.business.perHome;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.view.SSTopTabBar;

import d.g.a.a.personalhome.HomeClickListener;

/**
 * Binds SSperHomeFragment's fields and routes the avatar click to onClick.
 */
public class SSperHomeFragment_ViewBinding implements Unbinder {
  public SSperHomeFragment target;

  /**
   * Kept so that unbind can remove the listener from the avatar.
   */
  public View viewAvatar;

  @UiThread
  public SSperHomeFragment_ViewBinding(SSperHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout or, for typed lookups,
    // when the view has another type. The quoted text names the field in that error.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.im_avatar, "field 'mImAvatar' and method 'onClick'");
    target.mImAvatar = Utils.castView(view, R.id.im_avatar, "field 'mImAvatar'", ImageView.class);
    viewAvatar = view;
    view.setOnClickListener(new HomeClickListener(this, target));
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.tb_top_tab, "field 'mTopBar'", SSTopTabBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SSperHomeFragment target = this.target;
    // target is cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBar = null;
    target.mImAvatar = null;
    target.mTvName = null;
    target.mTvDesc = null;
    target.mTopBar = null;
    target.mViewPager = null;

    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
  }
}
