/*
 * Binds the settings layout to an SSSetActivity. The constructor looks up each required view,
 * assigns the four annotated fields and gives each of the six clickable views its own listener
 * built with this binding and the target. Every clickable view is also kept in a field so that
 * unbind can detach its listener. unbind clears the target's fields, removes all six listeners and
 * then defers to the superclass, and it may run only once per binding.
 */
package com.welvonor.secondstudy.business.set;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity_ViewBinding;

import d.g.a.a.settings.SettingsLogOutClickListener;
import d.g.a.a.settings.SettingsResetDbClickListener;
import d.g.a.a.settings.SettingsWifiClickListener;
import d.g.a.a.settings.SettingsClearClickListener;
import d.g.a.a.settings.SettingsAgreeClickListener;
import d.g.a.a.settings.SettingsPrivacyClickListener;

public class SSSetActivity_ViewBinding extends SSBaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public SSSetActivity target;

  /**
   * Each of these view fields holds one clickable view, only so that unbind can remove its
   * listener.
   */
  public View view2131296310;

  public View view2131296332;

  public View view2131296347;

  public View view2131296301;

  public View view2131296296;

  public View view2131296340;

  @UiThread
  public SSSetActivity_ViewBinding(SSSetActivity target, View source) {
    super(target, source);

    this.target = target;

    // These two views are only read, so they are bound without a click listener.
    target.mImgWifi = Utils.findRequiredViewAsType(source, R.id.set_img_wifi, "field 'mImgWifi'", ImageView.class);
    target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.set_tv_clear, "field 'mTvCacheSize'", TextView.class);
    View view;
    // The description string is used in the error raised when the id is absent, and this view
    // serves as both a field and a click target.
    view = Utils.findRequiredView(source, R.id.set_btn_log_out, "field 'mBtnLogOut' and method 'onClick'");
    target.mBtnLogOut = Utils.castView(view, R.id.set_btn_log_out, "field 'mBtnLogOut'", TextView.class);
    view2131296310 = view;
    view.setOnClickListener(new SettingsLogOutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.set_btn_reset_db, "field 'mBtnResetDB' and method 'onClick'");
    target.mBtnResetDB = Utils.castView(view, R.id.set_btn_reset_db, "field 'mBtnResetDB'", LinearLayout.class);
    view2131296332 = view;
    view.setOnClickListener(new SettingsResetDbClickListener(this, target));
    // The Wi-Fi, clear, agreement and privacy rows get only a listener and no activity field.
    view = Utils.findRequiredView(source, R.id.set_btn_wifi, "method 'onClick'");
    view2131296347 = view;
    view.setOnClickListener(new SettingsWifiClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.set_btn_clear, "method 'onClick'");
    view2131296301 = view;
    view.setOnClickListener(new SettingsClearClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.set_view_agree, "method 'onClick'");
    view2131296296 = view;
    view.setOnClickListener(new SettingsAgreeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.set_btn_privacy, "method 'onClick'");
    view2131296340 = view;
    view.setOnClickListener(new SettingsPrivacyClickListener(this, target));
  }

  @Override
  public void unbind() {
    SSSetActivity target = this.target;
    // A repeated unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgWifi = null;
    target.mTvCacheSize = null;
    target.mBtnLogOut = null;
    target.mBtnResetDB = null;

    // Removing each listener drops the listener's reference to the activity before the stored view
    // is forgotten.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296301.setOnClickListener(null);
    view2131296301 = null;
    view2131296296.setOnClickListener(null);
    view2131296296 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;

    // The superclass unbind runs last, after this class has released its own references.
    super.unbind();
  }
}
