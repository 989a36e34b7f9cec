/*
 * Finds five views of a SSCourseFragment by resource id and stores them on the fragment. Four are
 * LinearLayout containers: video, subtitle, control and question. The fifth is an ImageView for
 * the cover. No listeners are attached. unbind() only nulls these fields and refuses a second
 * call.
 */
package com.welvonor.secondstudy.business.course.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

public class SSCourseFragment_ViewBinding implements Unbinder {
  public SSCourseFragment target;

  @UiThread
  public SSCourseFragment_ViewBinding(SSCourseFragment target, View source) {
    this.target = target;

    // Each lookup both finds and casts. A missing id or a view of another type throws an
    // IllegalStateException at bind time, and the message names the field.
    target.mLayoutVideoView = Utils.findRequiredViewAsType(source, R.id.layout_video_view, "field 'mLayoutVideoView'", LinearLayout.class);
    target.mLayoutSrt = Utils.findRequiredViewAsType(source, R.id.layout_srt, "field 'mLayoutSrt'", LinearLayout.class);
    target.mLayoutControl = Utils.findRequiredViewAsType(source, R.id.layout_control, "field 'mLayoutControl'", LinearLayout.class);
    target.mLayoutQuestion = Utils.findRequiredViewAsType(source, R.id.layout_question, "field 'mLayoutQuestion'", LinearLayout.class);
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.mImgCover, "field 'mImgCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SSCourseFragment target = this.target;
    // The first unbind() nulls target. A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, and the local copy keeps the fragment reachable for the
    // lines below.
    this.target = null;

    target.mLayoutVideoView = null;
    target.mLayoutSrt = null;
    target.mLayoutControl = null;
    target.mLayoutQuestion = null;
    target.mImgCover = null;
  }
}
