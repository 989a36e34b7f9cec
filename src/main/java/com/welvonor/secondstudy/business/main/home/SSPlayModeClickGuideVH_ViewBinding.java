/*
 * Wires SSPlayModeClickGuideVH to its layout: btn_mode is bound to mBtnMode and, like
 * iv_mode_point, gets a click listener built from this binding and the target. Both views are kept
 * here so unbind() can detach their listeners. unbind() runs once; after that target is null and
 * another call throws IllegalStateException.
 */
package com.welvonor.secondstudy.business.main.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

import app.home.ui.PlayModeGuideDebounceListener;
import app.home.ui.PlayModeGuideDelegateListener;

public class SSPlayModeClickGuideVH_ViewBinding implements Unbinder {
  public SSPlayModeClickGuideVH target;

  public View viewBtnMode;

  public View viewModePoint;

  @UiThread
  public SSPlayModeClickGuideVH_ViewBinding(final SSPlayModeClickGuideVH target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_mode, "field 'mBtnMode' and method 'onClick'");
    target.mBtnMode = Utils.castView(view, R.id.btn_mode, "field 'mBtnMode'", TextView.class);
    viewBtnMode = view;
    view.setOnClickListener(new PlayModeGuideDebounceListener(this, target));
    // iv_mode_point is required only for its click and is not stored on the target, so unbind()
    // has no target field to clear for it.
    view = Utils.findRequiredView(source, R.id.iv_mode_point, "method 'onClick'");
    viewModePoint = view;
    view.setOnClickListener(new PlayModeGuideDelegateListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    SSPlayModeClickGuideVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnMode = null;

    viewBtnMode.setOnClickListener(null);
    viewBtnMode = null;
    viewModePoint.setOnClickListener(null);
    viewModePoint = null;
  }
}
