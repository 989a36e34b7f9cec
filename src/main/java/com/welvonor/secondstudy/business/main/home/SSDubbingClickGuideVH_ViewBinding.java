/*
 * Connects SSDubbingClickGuideVH to its inflated layout. The constructor finds the required
 * btn_dubbing view, stores it both in the target's mBtnDubbing and here, and attaches a click
 * listener built from this binding and the target. unbind() reverses this once; a second call
 * throws IllegalStateException.
 */
package com.welvonor.secondstudy.business.main.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

import app.home.ui.DubbingGuideDebounceListener;

public class SSDubbingClickGuideVH_ViewBinding implements Unbinder {
  public SSDubbingClickGuideVH target;

  public View viewBtnDubbing;

  @UiThread
  public SSDubbingClickGuideVH_ViewBinding(final SSDubbingClickGuideVH target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no btn_dubbing, and castView throws if that view
    // is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.btn_dubbing, "field 'mBtnDubbing' and method 'onClick'");
    target.mBtnDubbing = Utils.castView(view, R.id.btn_dubbing, "field 'mBtnDubbing'", LinearLayout.class);
    viewBtnDubbing = view;
    view.setOnClickListener(new DubbingGuideDebounceListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    SSDubbingClickGuideVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnDubbing = null;

    viewBtnDubbing.setOnClickListener(null);
    viewBtnDubbing = null;
  }
}
