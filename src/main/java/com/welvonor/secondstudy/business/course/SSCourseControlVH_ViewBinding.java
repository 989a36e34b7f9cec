/*
 * Connects the control bar's views to a SSCourseControlVH and disconnects them again, as a
 * ButterKnife Unbinder. The constructor finds each view in source by resource id and stores it in
 * a field of target. Nine of those views also get a click listener, built from its own listener
 * class with this binding and target passed in. Each of those nine views is also kept in a field
 * here, because unbind() needs it to remove the listener. unbind() must run at most once, and only
 * after the constructor has finished.
 */
package com.welvonor.secondstudy.business.course;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

import app.course.listeners.CourseControlMenuListener;
import app.course.listeners.CourseControlNextListener;
import app.course.listeners.CourseControlPauseClickListener;
import app.course.listeners.CourseControlPlayClickListener;
import app.course.listeners.CourseControlPrevListener;
import app.course.listeners.CourseControlPressListener;
import app.course.listeners.CourseControlReleaseListener;
import app.course.listeners.CourseControlSkipListener;
import app.course.listeners.CourseControlTapListener;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the target while bound. Holds the nine clickable views until unbind() releases them.
 */
public class SSCourseControlVH_ViewBinding implements Unbinder {
  public SSCourseControlVH target;

  /**
   * This field and the eight like it below keep the raw View that got a listener, not the typed
   * field on target. unbind() can then call setOnClickListener(null) after the target fields are
   * already null.
   */
  public View viewImAvatar;

  public View viewTvName;

  public View viewBtnSupport;

  public View viewBtnComment;

  public View viewBtnShare;

  public View viewBtnDub;

  public View viewTvMode;

  public View viewTvModeTag;

  public View viewTvToQPYDubbing;

  @UiThread
  public SSCourseControlVH_ViewBinding(SSCourseControlVH target, View source) {
    this.target = target;

    View view;
    // Stored as a plain View, with no cast and no listener. As with every lookup here,
    // Utils.findRequiredView throws an IllegalStateException when the id is absent from source,
    // and the description string names the missing field in that message.
    target.mBtnDubSupport = Utils.findRequiredView(source, R.id.btnDubSupport, "field 'mBtnDubSupport'");
    // Clickable views are looked up once as View and then cast. The same instance then serves
    // three uses: the typed target field, the saved view field and the listener.
    view = Utils.findRequiredView(source, R.id.imAvatar, "field 'imAvatar' and method 'onClick'");
    target.imAvatar = Utils.castView(view, R.id.imAvatar, "field 'imAvatar'", ImageView.class);
    viewImAvatar = view;
    // Each listener gets this binding and the target. It is detached in unbind().
    view.setOnClickListener(new CourseControlPlayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new CourseControlPauseClickListener(this, target));
    // A view without a listener is found and cast in one call. A view of the wrong type makes
    // castView throw rather than leave a bad field.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSupport, "field 'btnSupport' and method 'onClick'");
    target.btnSupport = Utils.castView(view, R.id.btnSupport, "field 'btnSupport'", LinearLayout.class);
    viewBtnSupport = view;
    view.setOnClickListener(new CourseControlTapListener(this, target));
    target.imSupport = Utils.findRequiredViewAsType(source, R.id.imSupport, "field 'imSupport'", GifImageView.class);
    target.tvSupportNum = Utils.findRequiredViewAsType(source, R.id.tvSupportNum, "field 'tvSupportNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnComment, "field 'btnComment' and method 'onClick'");
    target.btnComment = Utils.castView(view, R.id.btnComment, "field 'btnComment'", LinearLayout.class);
    viewBtnComment = view;
    view.setOnClickListener(new CourseControlPressListener(this, target));
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btnShare, "field 'btnShare'", LinearLayout.class);
    viewBtnShare = view;
    view.setOnClickListener(new CourseControlReleaseListener(this, target));
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tvShareNum, "field 'tvShareNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDub, "field 'btnDub' and method 'onClick'");
    target.btnDub = Utils.castView(view, R.id.btnDub, "field 'btnDub'", LinearLayout.class);
    viewBtnDub = view;
    view.setOnClickListener(new CourseControlSkipListener(this, target));
    target.imDub = Utils.findRequiredViewAsType(source, R.id.imDub, "field 'imDub'", ImageView.class);
    target.tvDubNum = Utils.findRequiredViewAsType(source, R.id.tvDubNum, "field 'tvDubNum'", TextView.class);
    target.mLayoutSpeed = Utils.findRequiredViewAsType(source, R.id.layout_speed, "field 'mLayoutSpeed'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvMode, "field 'mTvMode' and method 'onClick'");
    target.mTvMode = Utils.castView(view, R.id.tvMode, "field 'mTvMode'", TextView.class);
    viewTvMode = view;
    view.setOnClickListener(new CourseControlNextListener(this, target));
    target.mTvSpeedMode = Utils.findRequiredViewAsType(source, R.id.tvSpeedMode, "field 'mTvSpeedMode'", TextView.class);
    target.mTvSrtMode = Utils.findRequiredViewAsType(source, R.id.tvSrtMode, "field 'mTvSrtMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvModeText, "field 'mTvModeTag' and method 'onClick'");
    target.mTvModeTag = Utils.castView(view, R.id.tvModeText, "field 'mTvModeTag'", TextView.class);
    viewTvModeTag = view;
    view.setOnClickListener(new CourseControlPrevListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvToQPYDubbing, "field 'mTvToQPYDubbing' and method 'onClick'");
    target.mTvToQPYDubbing = Utils.castView(view, R.id.tvToQPYDubbing, "field 'mTvToQPYDubbing'", TextView.class);
    viewTvToQPYDubbing = view;
    view.setOnClickListener(new CourseControlMenuListener(this, target));
  }

  /**
   * Clears in three steps: first the binding's target, then every view field on target, then every
   * saved listener view.
   */
  @Override
  @CallSuper
  public void unbind() {
    SSCourseControlVH target = this.target;
    // A second unbind() finds target already null and throws here, so no listener is detached
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy is taken before this field is nulled, so the rest of the method still reaches
    // the target.
    this.target = null;

    target.mBtnDubSupport = null;
    target.imAvatar = null;
    target.tvName = null;
    target.tvDesc = null;
    target.btnSupport = null;
    target.imSupport = null;
    target.tvSupportNum = null;
    target.btnComment = null;
    target.tvCommentNum = null;
    target.btnShare = null;
    target.tvShareNum = null;
    target.btnDub = null;
    target.imDub = null;
    target.tvDubNum = null;
    target.mLayoutSpeed = null;
    target.mTvMode = null;
    target.mTvSpeedMode = null;
    target.mTvSrtMode = null;
    target.mTvModeTag = null;
    target.mTvToQPYDubbing = null;

    // Removing the listeners means the views no longer hold the listener objects that were built
    // with this binding and target.
    viewImAvatar.setOnClickListener(null);
    viewImAvatar = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewBtnSupport.setOnClickListener(null);
    viewBtnSupport = null;
    viewBtnComment.setOnClickListener(null);
    viewBtnComment = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewBtnDub.setOnClickListener(null);
    viewBtnDub = null;
    viewTvMode.setOnClickListener(null);
    viewTvMode = null;
    viewTvModeTag.setOnClickListener(null);
    viewTvModeTag = null;
    viewTvToQPYDubbing.setOnClickListener(null);
    viewTvToQPYDubbing = null;
  }
}
