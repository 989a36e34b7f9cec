/*
 * Supplies the rows of the picture list. Every row gets a new FZPictureVH built with the fragment
 * and the presenter's single-mode flag.
 */
package app.picker;

import com.welvonor.secondstudy.common.view.picturePicker.FZPicture;
import com.welvonor.secondstudy.common.view.picturePicker.FZPicturePickerFragment;
import com.welvonor.secondstudy.common.view.picturePicker.FZPictureVH;

import lib.recycler.adapter.SelectValueBaseAdapter;
import lib.recycler.adapter.SelectValueViewHolder;

/**
 * 图片列表内容适配器
 */

public class PictureAdapter extends SelectValueBaseAdapter<FZPicture> {

    public final FZPicturePickerFragment fragment;

    public PictureAdapter(FZPicturePickerFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public SelectValueViewHolder<FZPicture> createViewHolder(int viewType) {
        // The mode is read each time a holder is created, so the fragment's presenter must already
        // be set before the first row is built.
        return new FZPictureVH(fragment, FZPicturePickerFragment.getPresenter(fragment).isSingleMode());
    }

}
