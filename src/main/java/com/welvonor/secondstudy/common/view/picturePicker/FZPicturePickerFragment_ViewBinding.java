/*
 * Performs Butter Knife view binding for FZPicturePickerFragment: the constructor looks up each
 * required view in the inflated layout, assigns the fragment's fields and puts a click-listener
 * helper on each of the five clickable views. It keeps its own references to those five views so
 * that unbind can detach their listeners and clear the fragment's fields. A binding can be unbound
 * only once.
 */
package com.welvonor.secondstudy.common.view.picturePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

import app.picker.PickerBackClickListener;
import app.picker.PickerMaskClickListener;
import app.picker.PickerAlbumNameClickListener;
import app.picker.PickerPreviewClickListener;
import app.picker.PickerConfirmClickListener;

/**
 * Binds FZPicturePickerFragment's fields and routes the five clickable views to onClick.
 */
public class FZPicturePickerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses the null to detect a second call.
   */
  public FZPicturePickerFragment target;

  /**
   * Kept only so that unbind can remove its listener, because the back button has no field in the
   * fragment.
   */
  public View viewBack;

  public View viewMask;

  public View viewAlbumName;

  public View viewPreview;

  public View viewConfirm;

  @UiThread
  public FZPicturePickerFragment_ViewBinding(FZPicturePickerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout and names the field or method
    // in its message, so a layout change fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new PickerBackClickListener(this, target));
    target.mRvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'mRvPicture'", RecyclerView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_mask, "field 'mViewMask' and method 'onClick'");
    target.mViewMask = view;
    viewMask = view;
    view.setOnClickListener(new PickerMaskClickListener(this, target));
    target.mLvAlbum = Utils.findRequiredViewAsType(source, R.id.lv_album, "field 'mLvAlbum'", RecyclerView.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_album_name, "field 'mTvAlbumName' and method 'onClick'");
    // castView checks the type of the view already found, so a single lookup serves both the field
    // and the click listener.
    target.mTvAlbumName = Utils.castView(view, R.id.tv_album_name, "field 'mTvAlbumName'", TextView.class);
    viewAlbumName = view;
    view.setOnClickListener(new PickerAlbumNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'mTvPreview' and method 'onClick'");
    target.mTvPreview = Utils.castView(view, R.id.tv_preview, "field 'mTvPreview'", TextView.class);
    viewPreview = view;
    view.setOnClickListener(new PickerPreviewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new PickerConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FZPicturePickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    target.mRvPicture = null;
    target.mTvEmpty = null;
    target.mViewMask = null;
    target.mLvAlbum = null;
    target.mLayoutBottom = null;
    target.mTvAlbumName = null;
    target.mTvPreview = null;
    target.mTvConfirm = null;

    // Removing the listeners detaches the helpers, which were built with this binding and the
    // fragment, from the views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMask.setOnClickListener(null);
    viewMask = null;
    viewAlbumName.setOnClickListener(null);
    viewAlbumName = null;
    viewPreview.setOnClickListener(null);
    viewPreview = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
