/*
 * Draws one picture cell of the picker grid. It holds the fragment so it can reach the presenter,
 * and a single-mode flag that is fixed at construction. bind loads the picture; in multi mode it
 * then shows the check mark, dims the picture when it is selected and attaches a
 * CheckboxClickListener for that item and position. In single mode the check mark stays hidden and
 * nothing else is set.
 */
package com.welvonor.secondstudy.common.view.picturePicker;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.welvonor.secondstudy.R;

import app.picker.CheckboxClickListener;
import app.picker.PickerController;
import image.AppImageLoader;
import lib.recycler.adapter.SelectValueViewHolder;

/**
 * Picture cell: the picture and, in multi mode, a check mark; a checked picture is dimmed.
 */
public class FZPictureVH extends SelectValueViewHolder<FZPicture> {

    public FZPicturePickerFragment fragment;
    public boolean singleMode;
    public ImageView mImgPicture;
    public ImageView mImgCheck;

    public FZPictureVH(FZPicturePickerFragment fragment, boolean singleMode) {
        this.fragment = fragment;
        this.singleMode = singleMode;
    }

    /**
     * A selected picture gets the dimming colour filter; clearing the filter restores the plain
     * picture when a recycled cell is bound to an unselected item.
     */
    public static void updatePictureState(FZPictureVH holder, ImageView imageView, boolean selected) {
        if (selected) {
            imageView.setColorFilter(Color.parseColor("#80000000"));
        } else {
            imageView.clearColorFilter();
        }
    }

    public static PickerController getPresenter(FZPictureVH holder) {
        return FZPicturePickerFragment.getPresenter(holder.fragment);
    }

    @Override
    public void initView(View view) {
        mImgPicture = view.findViewById(R.id.img_picture);
        mImgCheck = view.findViewById(R.id.img_check);
    }

    @Override
    public void bind(FZPicture data, int position) {
        AppImageLoader.getInstance().loadImage(context, mImgPicture, data.path);
        if (singleMode) {
            mImgCheck.setVisibility(View.GONE);
            return;
        }
        mImgCheck.setVisibility(View.VISIBLE);
        mImgCheck.setSelected(data.isSelected);
        // Both the check state and the filter are set on every bind because holders are recycled;
        // skipping either would leave the previous item's state on screen.
        updatePictureState(this, mImgPicture, data.isSelected);
        mImgCheck.setOnClickListener(new CheckboxClickListener(this, data, position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fz_picture_picker_picture_item;
    }
}
