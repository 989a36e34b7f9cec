/*
 * Supplies the rows of the album list. It keeps the picker fragment it was built with, and every
 * row gets a new FZAlbumVH holder; the rest of the adapter behaviour comes from
 * SelectValueBaseAdapter.
 */
package app.picker;

import com.welvonor.secondstudy.common.view.picturePicker.FZAlbum;
import com.welvonor.secondstudy.common.view.picturePicker.FZAlbumVH;
import com.welvonor.secondstudy.common.view.picturePicker.FZPicturePickerFragment;

import lib.recycler.adapter.SelectValueBaseAdapter;
import lib.recycler.adapter.SelectValueViewHolder;

/**
 * 相册选择列表适配器
 */

public class AlbumAdapter extends SelectValueBaseAdapter<FZAlbum> {

    public final FZPicturePickerFragment fragment;

    public AlbumAdapter(FZPicturePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public SelectValueViewHolder<FZAlbum> createViewHolder(int viewType) {
        // viewType is ignored, so every row uses the same holder type.
        return new FZAlbumVH();
    }

}
