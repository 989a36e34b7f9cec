/*
 * Connects SSAlbumHeaderVH's four view fields to views in a layout, and releases them again. The
 * constructor looks up each required id in source and assigns it to the target. unbind clears the
 * target reference and then nulls each field.
 */
package com.welvonor.secondstudy.business.album;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

public class SSAlbumHeaderVH_ViewBinding implements Unbinder {
  public SSAlbumHeaderVH target;

  @UiThread
  public SSAlbumHeaderVH_ViewBinding(SSAlbumHeaderVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or has the wrong type. The
    // string names the field for that error.
    target.mImBg = Utils.findRequiredViewAsType(source, R.id.im_bg, "field 'mImBg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SSAlbumHeaderVH target = this.target;
    // A second unbind call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated call hits the check
    // above instead of touching the holder again.
    this.target = null;

    target.mImBg = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.mTvCount = null;
  }
}
