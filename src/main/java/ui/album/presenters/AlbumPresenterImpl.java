package ui.album.presenters;

import com.fz.lib.net.bean.FZResponse;
import com.welvonor.secondstudy.common.bean.SSAlbum;

import java.util.List;

import app.album.AlbumModel;
import app.mvp.presenter.AbstractListPresenter;
import app.mvp.view.FullView;
import app.mvp.view.ListView;
import app.net.api.support.ResponseHandler;
import app.net.api.support.RxUtils;

/**
 * Presenter of the square page: the album list, page by page, through AlbumModel.loadAlbumList.
 */
public class AlbumPresenterImpl extends AbstractListPresenter<FullView<ListView<SSAlbum>>, AlbumModel, SSAlbum> {

    public AlbumPresenterImpl(FullView<ListView<SSAlbum>> view) {
        // Each presenter gets a model of its own.
        super(view, new AlbumModel());
    }

    @Override
    public void loadData() {
        // page and pageSize come from the list base, which also keeps the items and hasMore.
        subscriptions.add(RxUtils.subscribe3(model.loadAlbumList(page, pageSize),
                new ResponseHandler<FZResponse<List<SSAlbum>>>() {
                    @Override
                    public void onSuccess(FZResponse<List<SSAlbum>> response) {
                        // The whole response, data and status, goes to the list base's onResponse.
                        onResponse(response);
                    }

                    /**
                     * An error goes to the list's error state, not to a toast.
                     */
                    @Override
                    public void showToast(String message) {
                        // Qualified because inside the handler the name onError would find
                        // ResponseHandler's onError(int, String) first.
                        AlbumPresenterImpl.this.onError(message);
                    }
                }));
    }
}
