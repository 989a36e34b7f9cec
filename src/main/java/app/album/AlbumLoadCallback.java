/*
 * Handles an album detail response: on the first page it stores the album and shows it, then it
 * hands that page's videos to the presenter as the next page of courses.
 */
package app.album;

import com.welvonor.secondstudy.common.bean.SSAlbum;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;

public class AlbumLoadCallback extends ResponseHandler<FZResponse<SSAlbum>> {

    public final AlbumPresenter presenter;

    public AlbumLoadCallback(AlbumPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        // Errors go to the presenter's error path instead of a toast.
        presenter.onAlbumError(message);
    }

    @Override
    public void onSuccess(FZResponse<SSAlbum> response) {
        if (presenter.isFirstPage()) {
            presenter.album = response.data;
            presenter.getAlbumView().showAlbum(presenter.album);
        }
        presenter.onAlbumLoaded(response.data.originVideoList);
    }
}
