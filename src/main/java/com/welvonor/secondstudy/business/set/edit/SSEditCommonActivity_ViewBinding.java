/*
 * Binds the editor layout to SSEditCommonActivity. It assigns the value field, the clear button
 * and the count label. Only the clear button gets a click listener, and that view is kept so
 * unbind can detach it. unbind clears all three fields, removes the listener and defers to the
 * superclass, and a second call throws.
 */
package com.welvonor.secondstudy.business.set.edit;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity_ViewBinding;

import com.welvonor.secondstudy.business.set.edit.listener.EditCommonClickListener;

public class SSEditCommonActivity_ViewBinding extends SSBaseActivity_ViewBinding {
  public SSEditCommonActivity target;

  /**
   * Held only so unbind can remove the clear button's listener.
   */
  public View view2131296300;

  @UiThread
  public SSEditCommonActivity_ViewBinding(SSEditCommonActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEtValue = Utils.findRequiredViewAsType(source, R.id.edt_value, "field 'mEtValue'", EditText.class);
    View view;
    // The clear button is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.edt_clear, "field 'mBtnClear' and method 'onClick'");
    target.mBtnClear = Utils.castView(view, R.id.edt_clear, "field 'mBtnClear'", ImageView.class);
    view2131296300 = view;
    view.setOnClickListener(new EditCommonClickListener(this, target));
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SSEditCommonActivity target = this.target;
    // A repeated unbind throws instead of releasing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtValue = null;
    target.mBtnClear = null;
    target.mTvCount = null;

    // Detaching the listener drops its reference to the activity.
    view2131296300.setOnClickListener(null);
    view2131296300 = null;

    super.unbind();
  }
}
