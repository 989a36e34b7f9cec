/*
 * Wires SSBackVH to its layout. The constructor looks up the required toolbar and back-button
 * views in source, stores the toolbar on the target and gives the back button a
 * BackVHClickListener. unbind reverses this once, clearing the target's field and the click
 * listener, and throws if it is called again.
 */
package com.welvonor.secondstudy.business.course;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.course.listeners.BackVHClickListener;

import com.welvonor.secondstudy.R;

public class SSBackVH_ViewBinding implements Unbinder {
  public SSBackVH target;

  public View backView;

  @UiThread
  public SSBackVH_ViewBinding(final SSBackVH target, View source) {
    this.target = target;

    View view;
    target.mLayoutToolBar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mLayoutToolBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new BackVHClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SSBackVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutToolBar = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
