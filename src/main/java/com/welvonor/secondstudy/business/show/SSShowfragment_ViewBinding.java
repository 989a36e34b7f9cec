/*
 * Binds the fragment's three layout fields and attaches click listeners to the publish and back
 * views. It keeps those two views in fields so unbind can detach the listeners. Missing ids throw
 * during construction, and unbind runs once and throws on any later call.
 */
package com.welvonor.secondstudy.business.show;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

import app.show.publish.ShowPublishClickListener;
import app.show.publish.ShowBackClickListener;

public class SSShowfragment_ViewBinding implements Unbinder {
  public SSShowfragment target;

  /**
   * Kept so unbind can remove the publish view's listener.
   */
  public View view2131296326;

  /**
   * Kept so unbind can remove the back view's listener.
   */
  public View view2131296297;

  @UiThread
  public SSShowfragment_ViewBinding(final SSShowfragment target, View source) {
    this.target = target;

    View view;
    target.mLayoutToolBar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mLayoutToolBar'", RelativeLayout.class);
    target.mLayoutVideoView = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'mLayoutVideoView'", LinearLayout.class);
    target.mTextScore = Utils.findRequiredViewAsType(source, R.id.tv_final_score, "field 'mTextScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
    view2131296326 = view;
    // The listener receives both this binding and the fragment.
    view.setOnClickListener(new ShowPublishClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296297 = view;
    view.setOnClickListener(new ShowBackClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SSShowfragment target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutToolBar = null;
    target.mLayoutVideoView = null;
    target.mTextScore = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the fragment.
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131296297.setOnClickListener(null);
    view2131296297 = null;
  }
}
