/*
 * Looks up the select-value holder's list and cancel views in the given root and stores them on
 * the holder, then routes clicks on the background view to a SelectValueClickListener. unbind
 * undoes all three steps and can run only once.
 */
package com.welvonor.secondstudy.business.set.edit;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

import com.welvonor.secondstudy.business.set.edit.listener.SelectValueClickListener;

/**
 * Binds the value list and the cancel button of SSSelectValueVH; the dimmed background is the
 * click target that closes it.
 */
public class SSSelectValueVH_ViewBinding implements Unbinder {
  public SSSelectValueVH target;

  public View viewLayoutBg;

  @UiThread
  public SSSelectValueVH_ViewBinding(SSSelectValueVH target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    // findRequiredView fails at once with an error naming onClick if the layout lacks this id, so
    // a renamed id shows up as soon as the binding is built.
    view = Utils.findRequiredView(source, R.id.layout_bg, "method 'onClick'");
    // Kept only so unbind can detach the listener, because the holder has no field for this view.
    viewLayoutBg = view;
    view.setOnClickListener(new SelectValueClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    SSSelectValueVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvCancel = null;

    // The listener was built with this binding and the holder, so removing it lets the view stop
    // referring to either of them.
    viewLayoutBg.setOnClickListener(null);
    viewLayoutBg = null;
  }
}
