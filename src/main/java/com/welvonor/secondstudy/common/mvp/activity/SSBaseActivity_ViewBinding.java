/*
 * Stores SSBaseActivity's title and right-title TextViews from the source view into the activity,
 * and unbind nulls them again. The target is cleared first, so a second unbind throws.
 */
package com.welvonor.secondstudy.common.mvp.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

/**
 * Binds SSBaseActivity's title views; the screens' bindings extend it and call super.unbind last.
 */
public class SSBaseActivity_ViewBinding implements Unbinder {
  public SSBaseActivity target;

  @UiThread
  public SSBaseActivity_ViewBinding(SSBaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.ss_base_title, "field 'mTvTitle'", TextView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.ss_base_title_right, "field 'mTvTitleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SSBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTitleRight = null;
  }
}
