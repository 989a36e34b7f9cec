/*
 * Loads an album's courses page by page for the album home screen, and also serves as the course
 * list view through AlbumCourseView. loadData subscribes an album request for the current page and
 * size; AlbumLoadCallback stores the album on the first page and feeds each page's videos back
 * through onAlbumLoaded into the base list handling. The starting course id comes from the
 * last-seen record for this album, and setCourseId can replace it later.
 */
package app.album;

import com.welvonor.secondstudy.business.album.SSAlbumLastSee;
import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailExtra;
import com.welvonor.secondstudy.common.bean.SSAlbum;
import com.welvonor.secondstudy.common.bean.SSCourse;
import com.welvonor.secondstudy.common.bean.SSICourse;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.RxUtils;
import app.mvp.presenter.AbstractListPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AlbumPresenter extends AbstractListPresenter<AlbumHomeView, AlbumModel, SSCourse>
        implements AlbumCourseView {

    public int albumId;
    public int courseId;

    public SSAlbum album;

    public AlbumPresenter(AlbumHomeView view, int albumId) {
        super(view, new AlbumModel());
        this.albumId = albumId;
        // Looked up from the last-seen record kept for this album id.
        this.courseId = SSAlbumLastSee.getCourseIdByAlbumId(this.albumId);
    }

    // Gives the load callback access to the base presenter's view
    AlbumHomeView getAlbumView() {
        return view2;
    }

    @Override
    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    @Override
    public int getAlbumId() {
        return albumId;
    }

    @Override
    public int getCourseId() {
        return courseId;
    }

    @Override
    public SSCourseDetailExtra getCourseDetailExtra() {
        // Copies the current items into a new list, so later changes to items do not alter the
        // extra's list.
        ArrayList<SSICourse> courses = new ArrayList<>(items);
        // Includes the current page and hasMore, so whoever receives the extra knows where paging
        // stopped.
        SSCourseDetailExtra courseExtra = new SSCourseDetailExtra(courses, albumId, page, 0,
                hasMore, 6);
        return courseExtra;
    }

    @Override
    public void loadData() {
        Observable<FZResponse<SSAlbum>> observable = model.loadAlbum(albumId, page, pageSize);
        // Kept in subscriptions with the presenter's other requests.
        subscriptions.add(RxUtils.subscribe(observable, new AlbumLoadCallback(this)));
    }

    void onAlbumLoaded(List courses) {
        onDataLoaded(courses);
    }

    void onAlbumError(String message) {
        onError(message);
    }
}
