/*
 * Binds SSPlayModeVH's four view fields from its layout and attaches two click listeners, one on
 * btn_menu and one on img_close, each built from this binding and the target. Only the two
 * clickable views are kept here, so unbind() can clear their listeners after nulling the target's
 * fields. A second unbind() throws IllegalStateException.
 */
package com.welvonor.secondstudy.business.main.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

import app.home.ui.PlayModeViewClickDebouncer;
import app.home.ui.PlayModeViewClickListener;

public class SSPlayModeVH_ViewBinding implements Unbinder {
  public SSPlayModeVH target;

  public View viewBtnMenu;

  public View viewImgClose;

  @UiThread
  public SSPlayModeVH_ViewBinding(final SSPlayModeVH target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order; a missing or mistyped view throws at its step, before any later
    // field is set.
    target.mLayoutMode = Utils.findRequiredViewAsType(source, R.id.layout_mode, "field 'mLayoutMode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'mBtnMenu' and method 'onClick'");
    target.mBtnMenu = Utils.castView(view, R.id.btn_menu, "field 'mBtnMenu'", RelativeLayout.class);
    viewBtnMenu = view;
    view.setOnClickListener(new PlayModeViewClickListener(this, target));
    target.mLayoutModeSelect = Utils.findRequiredViewAsType(source, R.id.layout_mode_select, "field 'mLayoutModeSelect'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // img_close is bound only for its click; the target has no field for it.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    viewImgClose = view;
    view.setOnClickListener(new PlayModeViewClickDebouncer(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    SSPlayModeVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMode = null;
    target.mBtnMenu = null;
    target.mLayoutModeSelect = null;
    target.mRecyclerView = null;

    // Listeners are removed as well as the references, so the views stop holding listeners that
    // reference the target.
    viewBtnMenu.setOnClickListener(null);
    viewBtnMenu = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
