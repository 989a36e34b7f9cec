/*
 * Handles a tap on a picture row. In single mode the tap checks that picture directly, which makes
 * the controller return it as the result. In multi mode it opens PictureViewIntentBuilder's viewer
 * over the current album's paths, starting at the tapped index.
 */
package app.picker;

import android.view.View;
import android.widget.AdapterView;

import com.welvonor.secondstudy.common.view.picturePicker.FZPicturePickerFragment;

import ui.picture.PictureViewIntentBuilder;

/**
 * 图片列表项点击监听器
 */

public class PictureItemClickListener implements AdapterView.OnItemClickListener {

    public final FZPicturePickerFragment fragment;

    public PictureItemClickListener(FZPicturePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (FZPicturePickerFragment.getPresenter(fragment).isSingleMode()) {
            FZPicturePickerFragment.getPresenter(fragment).onPictureChecked(true, position);
        } else {
            PictureViewIntentBuilder builder = PictureViewIntentBuilder.create();
            // position maps straight onto this list because getCurrentAlbumPaths keeps the album's
            // picture order.
            builder.setPicturePaths(FZPicturePickerFragment.getPresenter(fragment).getCurrentAlbumPaths());
            builder.setIndex(position);
            builder.start(FZPicturePickerFragment.getHostActivity(fragment));
        }
    }

}
