/*
 * Binds the profile layout to SSEditProfileActivity. It assigns the avatar image and the four text
 * fields. The avatar and the four rows (name, sex, age and signature) each get their own listener,
 * built with this binding and the target. The five clickable views are kept in fields so that
 * unbind can detach their listeners. unbind nulls the target, clears the five view fields, removes
 * every listener and then calls the superclass, and a second call throws.
 */
package com.welvonor.secondstudy.business.set.edit;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity_ViewBinding;

import com.welvonor.secondstudy.business.set.edit.listener.ProfileAvatarClickListener;
import com.welvonor.secondstudy.business.set.edit.listener.ProfileBirthdayClickListener;
import com.welvonor.secondstudy.business.set.edit.listener.ProfileGenderClickListener;
import com.welvonor.secondstudy.business.set.edit.listener.ProfileNameClickListener;
import com.welvonor.secondstudy.business.set.edit.listener.ProfileSignatureClickListener;

public class SSEditProfileActivity_ViewBinding extends SSBaseActivity_ViewBinding {
  public SSEditProfileActivity target;

  /**
   * Each of these fields holds one clickable view, only so unbind can remove its listener.
   */
  public View view2131296497;

  public View view2131296318;

  public View view2131296337;

  public View view2131296299;

  public View view2131296339;

  @UiThread
  public SSEditProfileActivity_ViewBinding(SSEditProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The avatar is both a field and a click target, so it is found once, cast and then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.edit_img_icon, "field 'mImAvatar' and method 'onClick'");
    target.mImAvatar = Utils.castView(view, R.id.edit_img_icon, "field 'mImAvatar'", ImageView.class);
    view2131296497 = view;
    view.setOnClickListener(new ProfileAvatarClickListener(this, target));
    // The four text views are only displayed, so they are bound without listeners.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.edit_tv_name, "field 'mTvName'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.edit_tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvBrithDay = Utils.findRequiredViewAsType(source, R.id.edit_tv_brithday, "field 'mTvBrithDay'", TextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.edit_tv_sign, "field 'mTvSign'", TextView.class);
    // The rows are click targets only and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.edit_rl_name, "method 'onClick'");
    view2131296318 = view;
    view.setOnClickListener(new ProfileNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.edit_rl_sex, "method 'onClick'");
    view2131296337 = view;
    view.setOnClickListener(new ProfileGenderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.edit_rl_age, "method 'onClick'");
    view2131296299 = view;
    view.setOnClickListener(new ProfileBirthdayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.edit_rl_sign, "method 'onClick'");
    view2131296339 = view;
    view.setOnClickListener(new ProfileSignatureClickListener(this, target));
  }

  @Override
  public void unbind() {
    SSEditProfileActivity target = this.target;
    // A null target means unbind already ran, so the second call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImAvatar = null;
    target.mTvName = null;
    target.mTvSex = null;
    target.mTvBrithDay = null;
    target.mTvSign = null;

    // Each listener is removed so it no longer reaches the activity, and then the stored view is
    // forgotten.
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;

    // The superclass unbind runs last, after this class has released its own references.
    super.unbind();
  }
}
