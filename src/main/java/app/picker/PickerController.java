/*
 * Contract the picker screen uses to drive the controller: loading and switching albums, checking
 * pictures, and reading paths and the mode.
 */
package app.picker;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/**
 * 图片选择器控制器
 */
public interface PickerController {

    ArrayList<String> getSelectedPaths();

    ArrayList<String> getCurrentAlbumPaths();

    void loadAlbums(FragmentActivity activity);

    void selectAlbum(int position);

    void onPictureChecked(boolean isSelected, int position);

    boolean isSingleMode();

}
