/*
 * Fills the five view fields of an SSRankItemVH from a row's root view. It puts a
 * RankItemClickListener, built from this binding and the holder, on the like count. unbind clears
 * those fields and that listener.
 */
package com.welvonor.secondstudy.business.rank;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

import d.g.a.a.works.RankItemClickListener;

/**
 * Binds the rank row; the like count's clicks go to the holder's onClick.
 */
public class SSRankItemVH_ViewBinding implements Unbinder {
  public SSRankItemVH target;

  /**
   * Kept so that unbind can remove the click listener from the like count.
   */
  public View supportView;

  @UiThread
  public SSRankItemVH_ViewBinding(final SSRankItemVH target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes these lookups throw, naming the field in the
    // message.
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.mImAvatar = Utils.findRequiredViewAsType(source, R.id.im_avatar, "field 'mImAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_support, "field 'mTvSupport' and method 'onClick'");
    target.mTvSupport = Utils.castView(view, R.id.tv_support, "field 'mTvSupport'", TextView.class);
    supportView = view;
    view.setOnClickListener(new RankItemClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SSRankItemVH target = this.target;
    // The target is cleared before the fields, so calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRank = null;
    target.mImAvatar = null;
    target.mTvName = null;
    target.mTvScore = null;
    target.mTvSupport = null;

    supportView.setOnClickListener(null);
    supportView = null;
  }
}
