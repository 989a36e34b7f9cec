/*
 * Loads pages of courses into extra.courses and reports the results to the view. loadCourses picks
 * a source from extra's course type: liked, recommended, album, or the user's default list. The
 * loading flag allows only one request at a time. CoursesLoadObserver or AlbumLoadObserver clear
 * that flag and advance extra.page after each response. subscribe starts the first load only when
 * extra holds no courses.
 */
package app.course.detail.list.callbacks;

import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailExtra;
import com.welvonor.secondstudy.common.bean.SSAlbum;
import com.welvonor.secondstudy.common.bean.SSCourse;
import com.welvonor.secondstudy.common.bean.SSICourse;
import com.fz.lib.net.bean.FZResponse;

import java.util.List;

import io.reactivex.Observable;

import app.album.AlbumModel;
import app.main.support.CourseRepository;
import app.mvp.presenter.BasePresenter;
import app.net.api.support.RxUtils;
import app.util3.AppUtils;

public class CourseDetailListPresenter extends BasePresenter implements CourseDetailListContract{

    public CourseDetailListView view;
    public CourseRepository repository;
    public SSCourseDetailExtra extra;
    public boolean loading;

    public CourseDetailListPresenter(CourseDetailListView view, SSCourseDetailExtra extra) {
        this.view = view;
        this.view.setPresenter(this);
        this.repository = new CourseRepository();
        this.extra = extra;
        // The page is advanced once here. For example, extra arriving with page 0 requests page 1
        // first, and that response moves it to 2.
        this.extra.page ++;
    }

    /**
     * Sets loading itself, because loadCourses returns for album courses before reaching its own
     * loading = true.
     */
    public void loadAlbumCourses() {
        loading = true;
        Observable<FZResponse<SSAlbum>> observable = new AlbumModel()
                .loadAlbum(extra.albumId, extra.page, extra.rows);
        subscriptions.add(RxUtils.subscribe3(observable, new AlbumLoadObserver(this)));
    }

    @Override
    public void subscribe() {
        super.subscribe();
        if (AppUtils.isEmptyList(extra.courses)) {
            loadCourses();
        }
    }

    @Override
    public List<SSICourse> getCourses() {
        return extra.courses;
    }

    @Override
    public int getCourseCount() {
        return extra.courses.size();
    }

    @Override
    public void loadCourses() {
        // A repeated call while a request is pending, such as a second load-more gesture, is
        // ignored.
        if (loading) {
            return;
        }
        Observable<FZResponse<List<SSCourse>>> observable;
        if (extra.isLikeCourse()) {
            observable = repository.fetchCourseBatch(extra.userId, extra.page, extra.rows);
        } else if (extra.isReCourse()) {
            observable = repository.fetchCoursePage(extra.page, extra.rows);
        } else if (extra.isAlbumCourse()){
            loadAlbumCourses();
            return;
        } else {
            observable = repository.fetchCourseList(extra.userId, extra.page, extra.rows);
        }

        loading = true;
        subscriptions.add(RxUtils.subscribe3(observable, new CoursesLoadObserver(this)));
    }

    @Override
    public SSCourseDetailExtra getExtra() {
        return extra;
    }
}
