/*
 * Holds the picker's state and selection rules between the view and AlbumLoader. loadAlbums starts
 * the load, and AlbumLoadListener later fills albums and currentAlbum. selectAlbum,
 * onPictureChecked and getCurrentAlbumPaths read those fields, so they need the albums to have
 * arrived first. Selection is kept as a list of paths capped at maxSelection, while single mode
 * returns the first checked picture at once as a file Uri.
 */
package app.picker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

import com.welvonor.secondstudy.common.view.picturePicker.FZAlbum;
import com.welvonor.secondstudy.common.view.picturePicker.FZPicture;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 具体图片选择器控制逻辑
 */

public class PicturePickerController implements PickerController {

    public PickerView view;
    /**
     * Stores each selected path once and is not tied to currentAlbum, so the selection survives
     * album switches.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public List<FZAlbum> albums;
    public FZAlbum currentAlbum;
    public boolean showGif;
    public int maxSelection;
    public boolean singleMode;

    public PicturePickerController(
            PickerView view,
            int maxSelection
    ) {
        this.showGif = false;
        this.singleMode = false;
        this.view = view;
        this.maxSelection = maxSelection;
        this.view.setPresenter(this);
    }

    public PicturePickerController
            (
                    PickerView view
            ) {
        this.showGif = false;
        this.singleMode = false;
        this.view = view;
        this.maxSelection = 1;
        // setPresenter runs before singleMode becomes true, so the view must not rely on
        // isSingleMode during that call.
        this.view.setPresenter(this);
        this.singleMode = true;
    }

    PickerView getView() {
        return view;
    }

    @Override
    public void loadAlbums(FragmentActivity activity) {
        Bundle extras = new Bundle();
        extras.putBoolean("is_show_gif", showGif);
        AlbumLoader.startAlbumLoader(activity, extras, new AlbumLoadListener(this));
    }

    @Override
    public void selectAlbum(int position) {
        // Clearing the old album's flag first keeps only one album marked selected; position 0 is
        // the ALL album.
        currentAlbum.isSelected = false;
        currentAlbum = albums.get(position);
        currentAlbum.isSelected = true;
        view.showPictures(currentAlbum.pictures);
        view.showAlbums(albums, currentAlbum.name);
    }

    @Override
    public void onPictureChecked(boolean isChecked, int position) {
        // position indexes the current album's pictures, the list last sent to showPictures.
        FZPicture picture = currentAlbum.pictures.get(position);
        if (singleMode) {
            Intent result = new Intent();
            // isChecked is ignored here; the Uri goes under single_uri, which
            // PicturePickerBuilder.getSingleUri reads back.
            result.putExtra("single_uri", Uri.fromFile(new File(picture.path)));
            view.returnResult(result);
        } else {
            picture.isSelected = isChecked;
            if (picture.isSelected) {
                // Example with maxSelection 3: the fourth check finds a size of 3, clears the flag
                // again and reports the limit, leaving three paths. Equality is enough because
                // paths are only added here, one at a time, and duplicates are skipped.
                if (selectedPaths.size() == maxSelection) {
                    picture.isSelected = false;
                    view.showSelectionLimit(maxSelection, position);
                } else if (!selectedPaths.contains(picture.path)) {
                    selectedPaths.add(picture.path);
                }
            } else if (selectedPaths.contains(picture.path)) {
                selectedPaths.remove(picture.path);
            }
        }
        // Reached after every branch, including a refused check, so the view's count follows
        // selectedPaths.
        view.updateSelectedCount(selectedPaths.size(), maxSelection);
    }

    @Override
    public boolean isSingleMode() {
        return singleMode;
    }

    @Override
    public ArrayList<String> getSelectedPaths() {
        // Returns the field itself, so a caller's changes alter the selection.
        return selectedPaths;
    }

    @Override
    public ArrayList<String> getCurrentAlbumPaths() {
        // Built fresh on each call, in the album's picture order.
        ArrayList<String> paths = new ArrayList<>();
        for (FZPicture picture : currentAlbum.pictures) {
            paths.add(picture.path);
        }
        return paths;
    }

}
