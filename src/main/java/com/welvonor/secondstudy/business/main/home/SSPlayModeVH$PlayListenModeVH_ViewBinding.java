/*
 * Binds the three views of one play-mode list row onto PlayListenModeVH and nulls them in
 * unbind(). Each lookup throws if its view is missing or of the wrong type, so a bound row has all
 * three set. Calling unbind() twice throws IllegalStateException.
 */
package com.welvonor.secondstudy.business.main.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

public class SSPlayModeVH$PlayListenModeVH_ViewBinding implements Unbinder {
  public SSPlayModeVH.PlayListenModeVH target;

  @UiThread
  public SSPlayModeVH$PlayListenModeVH_ViewBinding(SSPlayModeVH.PlayListenModeVH target,
      View source) {
    this.target = target;

    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copying target to a local first lets both the guard and the clearing work after this.target
    // is nulled.
    SSPlayModeVH.PlayListenModeVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRoot = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;
  }
}
