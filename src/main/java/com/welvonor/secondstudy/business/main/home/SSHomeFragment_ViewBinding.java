/*
 * Binds SSHomeFragment's mViewPagerLayout to the view_pager_layout view of the given layout and
 * clears it again in unbind(); a second unbind() throws IllegalStateException because target is
 * already null.
 */
package com.welvonor.secondstudy.business.main.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

public class SSHomeFragment_ViewBinding implements Unbinder {
  public SSHomeFragment target;

  @UiThread
  public SSHomeFragment_ViewBinding(SSHomeFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an SSSwipeRefreshLayout, so a bound fragment never
    // gets a null or mistyped pager.
    target.mViewPagerLayout = Utils.findRequiredViewAsType(source, R.id.view_pager_layout, "field 'mViewPagerLayout'", SSSwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SSHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPagerLayout = null;
  }
}
