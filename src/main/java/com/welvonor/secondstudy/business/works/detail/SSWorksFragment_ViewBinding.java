/*
 * Looks up the fragment's three container layouts, its cover image and its back button in the
 * given root view and stores them in the fragment's fields. It then wires the back button to a
 * DebouncedClickListener built from this binding and the fragment. unbind undoes all of this in
 * turn, and a second call throws.
 */
package com.welvonor.secondstudy.business.works.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

import app.works.detail.DebouncedClickListener;

/**
 * Binds the containers, the cover and the back button of SSWorksFragment; the back button's clicks
 * go to the fragment's onClick.
 */
public class SSWorksFragment_ViewBinding implements Unbinder {
  public SSWorksFragment target;

  /**
   * Kept apart from target.mBtnBack so that unbind can still remove the listener after the
   * fragment's field is nulled.
   */
  public View backView;

  @UiThread
  public SSWorksFragment_ViewBinding(final SSWorksFragment target, View source) {
    this.target = target;

    View view;
    target.mLayoutVideoView = Utils.findRequiredViewAsType(source, R.id.layout_video_view, "field 'mLayoutVideoView'", LinearLayout.class);
    target.mLayoutSrt = Utils.findRequiredViewAsType(source, R.id.layout_srt, "field 'mLayoutSrt'", LinearLayout.class);
    target.mLayoutControl = Utils.findRequiredViewAsType(source, R.id.layout_control, "field 'mLayoutControl'", LinearLayout.class);
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.mImgCover, "field 'mImgCover'", ImageView.class);
    // findRequiredView throws when the id is absent from source, and the description text names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.btn_works_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_works_back, "field 'mBtnBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncedClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SSWorksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails the null check above
    // instead of running twice.
    this.target = null;

    target.mLayoutVideoView = null;
    target.mLayoutSrt = null;
    target.mLayoutControl = null;
    target.mImgCover = null;
    target.mBtnBack = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
