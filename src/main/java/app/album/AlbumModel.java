/*
 * Wraps the API service calls for one album's paged detail and for the paged album list, returning
 * observables that only issue the request once a caller subscribes.
 */
package app.album;

import com.welvonor.secondstudy.common.bean.SSAlbum;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.ApiRepository;

import io.reactivex.Observable;

import java.util.List;

public class AlbumModel extends ApiRepository {

    public Observable<FZResponse<SSAlbum>> loadAlbum(int albumId, int page, int pageSize) {
        return apiService.getAlbumDetail(albumId, page, pageSize);
    }

    public Observable<FZResponse<List<SSAlbum>>> loadAlbumList(int page, int pageSize) {
        return apiService.getAlbumList(page, pageSize);
    }
}
