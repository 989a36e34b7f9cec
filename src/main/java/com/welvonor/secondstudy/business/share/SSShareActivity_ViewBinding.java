/*
 * Builds on the base activity binding: the super constructor binds the shared views first, then
 * this one finds the eight share-sheet views and gives each its own click listener built with this
 * binding and the activity. Feedback and delete are also stored on the activity. unbind releases
 * this class's views and fields first and then lets the base binding clean up its part.
 */
package com.welvonor.secondstudy.business.share;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity_ViewBinding;

import app.share.activity.ShareWechatClickListener;
import app.share.activity.ShareMomentsClickListener;
import app.share.activity.ShareQqClickListener;
import app.share.activity.ShareQzoneClickListener;
import app.share.activity.ShareWeiboClickListener;
import app.share.activity.ShareFeedbackClickListener;
import app.share.activity.ShareDeleteClickListener;
import app.share.activity.ShareCancelClickListener;

/**
 * Binds SSShareActivity's eight buttons to its onClick, and clears them again in unbind.
 */
public class SSShareActivity_ViewBinding extends SSBaseActivity_ViewBinding {
  /**
   * unbind sets this to null, which marks the binding as used up, so any later unbind throws.
   */
  public SSShareActivity target;

  /**
   * Each of these view fields exists only so unbind can remove the listener that the constructor
   * set on it.
   */
  public View viewWechat;

  public View viewMoments;

  public View viewQq;

  public View viewQzone;

  public View viewWeibo;

  public View viewFeedback;

  public View viewDelete;

  public View viewCancel;

  @UiThread
  public SSShareActivity_ViewBinding(SSShareActivity target, View source) {
    // Runs before any lookup here, so the base class's views are bound first.
    super(target, source);

    this.target = target;

    View view;
    // A missing id throws when the binding is built, with a message naming onClick, so the layout
    // must contain all eight views.
    view = Utils.findRequiredView(source, R.id.share_wechat, "method 'onClick'");
    viewWechat = view;
    view.setOnClickListener(new ShareWechatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.share_moments, "method 'onClick'");
    viewMoments = view;
    view.setOnClickListener(new ShareMomentsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'onClick'");
    viewQq = view;
    view.setOnClickListener(new ShareQqClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.share_qzone, "method 'onClick'");
    viewQzone = view;
    view.setOnClickListener(new ShareQzoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.share_weibo, "method 'onClick'");
    viewWeibo = view;
    view.setOnClickListener(new ShareWeiboClickListener(this, target));
    // Feedback and delete are also fields: the activity shows or hides them per share.
    view = Utils.findRequiredView(source, R.id.share_feedback, "field 'mBtnFeedback' and method 'onClick'");
    target.mBtnFeedback = view;
    viewFeedback = view;
    view.setOnClickListener(new ShareFeedbackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.share_delete, "field 'mBtnDelete' and method 'onClick'");
    target.mBtnDelete = view;
    viewDelete = view;
    view.setOnClickListener(new ShareDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.share_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new ShareCancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    SSShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated call hits the null check even if a
    // later step here threw.
    this.target = null;

    target.mBtnFeedback = null;
    target.mBtnDelete = null;

    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewMoments.setOnClickListener(null);
    viewMoments = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewQzone.setOnClickListener(null);
    viewQzone = null;
    viewWeibo.setOnClickListener(null);
    viewWeibo = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;

    // Called last, after this class has released its own views, so the base binding then cleans up
    // its part.
    super.unbind();
  }
}
