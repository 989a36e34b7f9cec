/*
 * Wires each @BindView field of SSSharePicVH to its view in a source tree, and drops those
 * references again on unbind. The constructor throws if any listed id is missing or has the wrong
 * view type. unbind may run only once per instance.
 */
package com.welvonor.secondstudy.business.show;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

public class SSSharePicVH_ViewBinding implements Unbinder {
  /**
   * Holds the bound card until unbind; it is null afterwards, which is how a second unbind is
   * detected.
   */
  public SSSharePicVH target;

  @UiThread
  public SSSharePicVH_ViewBinding(SSSharePicVH target, View source) {
    this.target = target;

    // Each lookup passes a field description that appears in the error when the id is absent, so
    // these strings must track the card's field names.
    target.mImBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mImBg'", ImageView.class);
    target.mImMask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'mImMask'", ImageView.class);
    target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", RelativeLayout.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvEn = Utils.findRequiredViewAsType(source, R.id.tv_en, "field 'mTvEn'", TextView.class);
    target.mTvZh = Utils.findRequiredViewAsType(source, R.id.tv_zh, "field 'mTvZh'", TextView.class);
    target.mImgQcode = Utils.findRequiredViewAsType(source, R.id.iv_qcode, "field 'mImgQcode'", ImageView.class);
    target.mImAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mImAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvName'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_shows_count, "field 'mTvCount'", TextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign_count, "field 'mTvSign'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears the target before nulling fields, so a repeat call fails fast with
    // IllegalStateException instead of touching the card again.
    SSSharePicVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field releases the card's views while the card object can live on. Any
    // bind or initView call after this would hit null views.
    target.mImBg = null;
    target.mImMask = null;
    target.mLayoutInfo = null;
    target.mTvDay = null;
    target.mTvMonth = null;
    target.mTvEn = null;
    target.mTvZh = null;
    target.mImgQcode = null;
    target.mImAvatar = null;
    target.mTvName = null;
    target.mTvCount = null;
    target.mTvSign = null;
    target.mTvTitle = null;
    target.mTvScore = null;
  }
}
