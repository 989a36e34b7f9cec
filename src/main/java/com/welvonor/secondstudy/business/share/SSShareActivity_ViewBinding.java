package com.welvonor.secondstudy.business.share;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity_ViewBinding;

import app.share.activity.ShareActivityClickListener1;
import app.share.activity.ShareActivityClickListener2;
import app.share.activity.ShareActivityClickListener3;
import app.share.activity.ShareActivityClickListener4;
import app.share.activity.ShareActivityClickListener5;
import app.share.activity.ShareActivityClickListener6;
import app.share.activity.ShareActivityClickListener7;
import app.share.activity.ShareActivityClickListener8;

/**
 * Binds SSShareActivity's eight buttons to its onClick, and clears them again in unbind.
 */
public class SSShareActivity_ViewBinding extends SSBaseActivity_ViewBinding {
  public SSShareActivity target;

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
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share_wechat, "method 'onClick'");
    viewWechat = view;
    view.setOnClickListener(new ShareActivityClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.share_moments, "method 'onClick'");
    viewMoments = view;
    view.setOnClickListener(new ShareActivityClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'onClick'");
    viewQq = view;
    view.setOnClickListener(new ShareActivityClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.share_qzone, "method 'onClick'");
    viewQzone = view;
    view.setOnClickListener(new ShareActivityClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.share_weibo, "method 'onClick'");
    viewWeibo = view;
    view.setOnClickListener(new ShareActivityClickListener5(this, target));
    // Feedback and delete are also fields: the activity shows or hides them per share.
    view = Utils.findRequiredView(source, R.id.share_feedback, "field 'mBtnFeedback' and method 'onClick'");
    target.mBtnFeedback = view;
    viewFeedback = view;
    view.setOnClickListener(new ShareActivityClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.share_delete, "field 'mBtnDelete' and method 'onClick'");
    target.mBtnDelete = view;
    viewDelete = view;
    view.setOnClickListener(new ShareActivityClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.share_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new ShareActivityClickListener8(this, target));
  }

  @Override
  public void unbind() {
    SSShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    super.unbind();
  }
}
