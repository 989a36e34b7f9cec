/*
 * Finds the two subtitle TextViews of a SSCourseSrtVH by id and casts them. unbind() nulls them
 * again and throws if it is called a second time.
 */
package com.welvonor.secondstudy.business.course;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

public class SSCourseSrtVH_ViewBinding implements Unbinder {
  public SSCourseSrtVH target;

  @UiThread
  public SSCourseSrtVH_ViewBinding(SSCourseSrtVH target, View source) {
    this.target = target;

    target.mTvSrtEn = Utils.findRequiredViewAsType(source, R.id.mTvSrtEn, "field 'mTvSrtEn'", TextView.class);
    target.mTvSrtZh = Utils.findRequiredViewAsType(source, R.id.mTvSrtZh, "field 'mTvSrtZh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SSCourseSrtVH target = this.target;
    // The first unbind() nulls target. Any later call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSrtEn = null;
    target.mTvSrtZh = null;
  }
}
