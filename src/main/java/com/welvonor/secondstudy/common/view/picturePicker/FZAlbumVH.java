/*
 * Fills one row of the album list from an FZAlbum: initView looks up the row layout's four child
 * views once, and bind writes the album's cover, name, picture count and selection mark into them
 * each time the row is bound.
 */
package com.welvonor.secondstudy.common.view.picturePicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvonor.secondstudy.R;

import image.AppImageLoader;
import lib.recycler.adapter.SelectValueViewHolder;

/**
 * Album row: cover, name, picture count and a mark on the album shown now.
 */
public class FZAlbumVH extends SelectValueViewHolder<FZAlbum> {

    public ImageView mImgCover;
    public TextView mTvName;
    public TextView mTvCount;
    public ImageView mImgSelected;

    @Override
    public void initView(View view) {
        mImgCover = view.findViewById(R.id.img_cover);
        mTvName = view.findViewById(R.id.tv_name);
        mTvCount = view.findViewById(R.id.tv_count);
        mImgSelected = view.findViewById(R.id.img_selected);
    }

    @Override
    public void bind(FZAlbum data, int position) {
        AppImageLoader.getInstance().loadImage(context, mImgCover, data.coverPath);
        mTvName.setText(data.name);
        // The count is the size of the album's picture list at bind time, so an album whose list
        // is empty shows 0.
        mTvCount.setText(String.valueOf(data.pictures.size()));
        mImgSelected.setVisibility(data.isSelected ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fz_picture_picker_album_item;
    }
}
