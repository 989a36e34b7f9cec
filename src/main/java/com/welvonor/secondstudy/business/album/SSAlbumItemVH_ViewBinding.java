/*
 * Connects SSAlbumItemVH's three view fields to views found in a layout, and nulls them again on
 * unbind. A cleared binding refuses a second unbind.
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

public class SSAlbumItemVH_ViewBinding implements Unbinder {
  public SSAlbumItemVH target;

  @UiThread
  public SSAlbumItemVH_ViewBinding(SSAlbumItemVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another view type. The string names the field
    // for that error.
    target.mImBg = Utils.findRequiredViewAsType(source, R.id.im_bg, "field 'mImBg'", ImageView.class);
    target.mTextLastSee = Utils.findRequiredViewAsType(source, R.id.text_last_see, "field 'mTextLastSee'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SSAlbumItemVH target = this.target;
    // The target was set to null on the first unbind, so any repeat throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImBg = null;
    target.mTextLastSee = null;
    target.mTvCount = null;
  }
}
