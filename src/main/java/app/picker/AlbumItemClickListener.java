/*
 * Handles a tap on an album row: the fragment's presenter selects the album at the tapped position
 * first, and only then is the album list hidden with showAlbumList(false).
 */
package app.picker;

import android.view.View;
import android.widget.AdapterView;

import com.welvonor.secondstudy.common.view.picturePicker.FZPicturePickerFragment;

/**
 * 相册列表项点击监听
 */

public class AlbumItemClickListener implements AdapterView.OnItemClickListener {

    public final FZPicturePickerFragment fragment;

    public AlbumItemClickListener(FZPicturePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        FZPicturePickerFragment.getPresenter(fragment).selectAlbum(position);
        fragment.showAlbumList(false);
    }

}
