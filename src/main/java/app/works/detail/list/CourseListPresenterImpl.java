/*
 * Presents a paged list backed by a shared SSCourseDetailExtra. loadMore fetches the next page of
 * works for the user, and CourseListLoadCallback appends it, advances page and updates hasMore.
 * removeItem deletes an entry locally. The loading flag prevents overlapping page requests, and
 * itemRemoved tells WorksPagerAdapter whether its content changed.
 */
package app.works.detail.list;

import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailExtra;
import com.welvonor.secondstudy.common.bean.SSICourse;
import com.welvonor.secondstudy.common.bean.SSWorks;
import com.fz.lib.net.bean.FZResponse;

import app.main.support.CourseRepository;
import app.mvp.presenter.BasePresenter;
import app.net.api.support.RxUtils;

import java.util.List;

public class CourseListPresenterImpl extends BasePresenter implements CourseListPresenter {
    public CourseListView view;
    public CourseRepository repository;
    public SSCourseDetailExtra detail;
    public boolean loading;
    public boolean itemRemoved;

    public CourseListPresenterImpl(CourseListView view, SSCourseDetailExtra detail) {
        this.view = view;
        this.view.setPresenter(this);
        this.repository = new CourseRepository();
        this.detail = detail;
        this.itemRemoved = false;
    }

    @Override
    public List<SSICourse> getCourses() {
        return detail.courses;
    }

    @Override
    public int getCourseCount() {
        return detail.courses.size();
    }

    @Override
    public void loadMore() {
        if (loading) {
            return;
        }

        // Resetting itemRemoved here means a removal is reported only until the next page request
        // starts.
        itemRemoved = false;
        io.reactivex.Observable<FZResponse<List<SSWorks>>> observable = repository.fetchWorkList(detail.userId, detail.page + 1, detail.rows);
        // Set only after the observable is built; both callback paths clear it.
        loading = true;
        subscriptions.add(RxUtils.subscribe3(observable, new CourseListLoadCallback(this)));
    }

    @Override
    public SSCourseDetailExtra getDetailExtra() {
        return detail;
    }

    @Override
    public void removeItem(int index) {
        itemRemoved = true;
        detail.courses.remove(index);
        view.updateLoadState(detail.hasMore, true);
    }

    @Override
    public boolean hasRemovedItem() {
        return itemRemoved;
    }
}
