/*
 * Looks up the item holder's cover, score and count views in its row view and stores them on the
 * holder; a lookup fails if its view is missing or has another type. unbind clears all three
 * fields and nulls this.target, so a second call throws because the bindings are already cleared.
 */
package com.welvonor.secondstudy.business.course.list;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

public class SSCourseListItemVH_ViewBinding implements Unbinder {
  public SSCourseListItemVH target;

  @UiThread
  public SSCourseListItemVH_ViewBinding(SSCourseListItemVH target, View source) {
    this.target = target;

    target.mImBg = Utils.findRequiredViewAsType(source, R.id.im_bg, "field 'mImBg'", ImageView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SSCourseListItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImBg = null;
    target.mTvScore = null;
    target.mTvCount = null;
  }
}
