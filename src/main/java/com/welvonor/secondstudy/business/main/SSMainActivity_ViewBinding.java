/*
 * Binds the main activity to its layout: each annotated field gets the view with the matching id,
 * and each of the three tab containers gets its own click listener. findRequiredView and
 * findRequiredViewAsType throw if a view is missing or has the wrong type, so every id must exist
 * in the layout. unbind clears the fields and listeners, and it may run only once.
 */
package com.welvonor.secondstudy.business.main;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity_ViewBinding;

import app.main.support.MainButtonClickListener;
import app.main.support.MainViewClickListener;
import app.main.support.MainTabClickListener;

public class SSMainActivity_ViewBinding extends SSBaseActivity_ViewBinding {
  public SSMainActivity target;

  /**
   * These hold the three tab containers so unbind can detach their listeners.
   */
  public View view2131296551;

  public View view2131296568;

  public View view2131296554;

  @UiThread
  public SSMainActivity_ViewBinding(final SSMainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.mRootView, "field 'mRootView'", RelativeLayout.class);
    target.mLayoutBottomBar = Utils.findRequiredViewAsType(source, R.id.mLayoutBottomBar, "field 'mLayoutBottomBar'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", SSMainViewPager.class);
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.mTvHome, "field 'mTvHome'", TextView.class);
    target.mLineHome = Utils.findRequiredView(source, R.id.mLineHome, "field 'mLineHome'");
    target.mTvSquare = Utils.findRequiredViewAsType(source, R.id.mTvSquare, "field 'mTvSquare'", TextView.class);
    target.mLineSquare = Utils.findRequiredView(source, R.id.mLineSquare, "field 'mLineSquare'");
    target.mTvMe = Utils.findRequiredViewAsType(source, R.id.mTvMe, "field 'mTvMe'", TextView.class);
    target.mLineMe = Utils.findRequiredView(source, R.id.mLineMe, "field 'mLineMe'");
    view = Utils.findRequiredView(source, R.id.mLayoutHome, "method 'onClick'");
    view2131296551 = view;
    // Each container gets its own listener class, built with this binding and the activity.
    view.setOnClickListener(new MainButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mLayoutSquare, "method 'onClick'");
    view2131296568 = view;
    view.setOnClickListener(new MainViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mLayoutMe, "method 'onClick'");
    view2131296554 = view;
    view.setOnClickListener(new MainTabClickListener(this, target));
  }

  @Override
  public void unbind() {
    SSMainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mLayoutBottomBar = null;
    target.mViewPager = null;
    target.mTvHome = null;
    target.mLineHome = null;
    target.mTvSquare = null;
    target.mLineSquare = null;
    target.mTvMe = null;
    target.mLineMe = null;

    // Removing the listeners means the views no longer hold the binding or the activity.
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;

    // The superclass clears its own bindings last.
    super.unbind();
  }
}
