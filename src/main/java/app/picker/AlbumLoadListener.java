/*
 * Receives the album list built by AlbumLoader and stores it on the controller. A null or empty
 * list shows the empty state; otherwise the first album becomes current and selected, and the view
 * shows the albums and that album's pictures.
 */
package app.picker;

import com.welvonor.secondstudy.common.view.picturePicker.FZAlbum;

import java.util.List;

/**
 * 相册加载监听器：加载完成后的回调
 */

public class AlbumLoadListener implements AlbumLoader.OnAlbumsLoadedListener {

    public final PicturePickerController presenter;

    public AlbumLoadListener(PicturePickerController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAlbumsLoaded(List<FZAlbum> albums) {
        if (albums == null || albums.isEmpty()) {
            presenter.getView().showEmpty();
            return;
        }
        presenter.albums = albums;
        // Whenever the list is non-empty, AlbumLoader has placed the combined ALL album at index
        // 0, so that album opens first.
        presenter.currentAlbum = albums.get(0);
        presenter.currentAlbum.isSelected = true;
        presenter.view.showAlbums(albums, presenter.currentAlbum.name);
        presenter.view.showPictures(albums.get(0).pictures);
    }

}
