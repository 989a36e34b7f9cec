/*
 * Binds the fragment's swipe-refresh layout and comment button from the inflated source view, and
 * routes clicks on the button to a WorksClickListener. unbind reverses every step: it clears the
 * fragment's fields and detaches the listener.
 */
package com.welvonor.secondstudy.business.works.detailList;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

import app.works.detail.list.WorksClickListener;

public class SSWorksDetailListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used to detect a second unbind.
   */
  public SSWorksDetailListFragment target;

  public View commentView;

  @UiThread
  public SSWorksDetailListFragment_ViewBinding(final SSWorksDetailListFragment target,
      View source) {
    this.target = target;

    target.mViewPagerLayout = Utils.findRequiredViewAsType(source, R.id.viewPagerLayout,
        "field 'mViewPagerLayout'", SSSwipeRefreshLayout.class);
    View view;
    target.mBtnComment = Utils.castView(view = Utils.findRequiredView(source, R.id.btnComment,
        "field 'mBtnComment' and method 'onClick'"), R.id.btnComment, "field 'mBtnComment'", TextView.class);
    // The comment button view is kept separately so unbind can remove its click listener after the
    // fragment field is cleared.
    commentView = view;
    view.setOnClickListener(new WorksClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SSWorksDetailListFragment target = this.target;
    // unbind works only once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPagerLayout = null;
    target.mBtnComment = null;

      commentView.setOnClickListener(null);
      commentView = null;

  }
}
