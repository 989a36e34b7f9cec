/*
 * Attaches click listeners to the privacy and agreement views of SSPrivacyVH's layout, each built
 * from this binding and the target, and keeps both views so unbind() can detach them. No target
 * fields are bound, so unbind() clears nothing on the target. After unbind(), target is null and
 * another call throws IllegalStateException.
 */
package com.welvonor.secondstudy.business.main.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

import app.home.ui.PrivacyClickDebounceListener;
import app.home.ui.PrivacyDelegateListener;

public class SSPrivacyVH_ViewBinding implements Unbinder {
  public SSPrivacyVH target;

  public View viewPrivacy;

  public View viewAgreement;

  @UiThread
  public SSPrivacyVH_ViewBinding(final SSPrivacyVH target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if either view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
    viewPrivacy = view;
    view.setOnClickListener(new PrivacyClickDebounceListener(this, target));
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onClick'");
    viewAgreement = view;
    view.setOnClickListener(new PrivacyDelegateListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    SSPrivacyVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
  }
}
