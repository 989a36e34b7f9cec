/*
 * Finds the fragment's swipe-refresh layout and comment button in the given view root and attaches
 * a CourseDetailClickListener to the button. The button view is also kept in commentView so that
 * unbind can detach the listener. unbind nulls every reference it set and throws if it is called a
 * second time.
 */
package com.welvonor.secondstudy.business.course.detailList;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.course.detail.list.callbacks.CourseDetailClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

public class SSCourseDetailListFragment_ViewBinding implements Unbinder {
  public SSCourseDetailListFragment target;

  public View commentView;

  @UiThread
  public SSCourseDetailListFragment_ViewBinding(final SSCourseDetailListFragment target,
      View source) {
    this.target = target;

    target.mViewPagerLayout = Utils.findRequiredViewAsType(source, R.id.view_pager_layout, "field 'mViewPagerLayout'", SSSwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnComment, "field 'mBtnComment' and method 'onClick'");
    target.mBtnComment = Utils.castView(view, R.id.btnComment, "field 'mBtnComment'", TextView.class);
    // The listener is removed through this field after target.mBtnComment has already been nulled
    // in unbind.
    commentView = view;
    view.setOnClickListener(new CourseDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SSCourseDetailListFragment target = this.target;
    // this.target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPagerLayout = null;
    target.mBtnComment = null;

    commentView.setOnClickListener(null);
    commentView = null;
  }
}
