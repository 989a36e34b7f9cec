/*
 * Calls the controller makes on the screen: album and picture lists, the empty state, the selected
 * count, the limit notice and the result Intent.
 */
package app.picker;

import android.content.Intent;

import com.welvonor.secondstudy.common.view.picturePicker.FZAlbum;
import com.welvonor.secondstudy.common.view.picturePicker.FZPicture;

import java.util.List;

/**
 * 图片选择器视图
 */
public interface PickerView {

    void showEmpty();

    void showAlbums(List<FZAlbum> albums, String currentAlbumName);

    void showPictures(List<FZPicture> pictures);

    void updateSelectedCount(int count, int maxSelection);

    void showSelectionLimit(int maxSelection, int position);

    void returnResult(Intent data);

    /**
     * PicturePickerController calls this from its constructors.
     */
    void setPresenter(PickerController presenter);

}
