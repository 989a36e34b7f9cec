/*
 * Loads pages of course-detail items for a list screen, using one of three repository queries
 * chosen by the type given at construction. loadData marks the presenter started and either
 * rejects a non-positive page2 or subscribes a fetch. Each fetch's callback hands results back
 * through an apply method, and errors through a show method, into the base class's onDataLoaded or
 * onError. Every request is added to the inherited subscriptions container. refreshIfStarted
 * reloads only after loadData has run at least once.
 */
package app.course.detail;

import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailExtra;
import com.welvonor.secondstudy.common.bean.SSICourse;

import app.main.support.CourseRepository;
import app.mvp.presenter.AbstractListPresenter;
import app.net.api.support.RxUtils;

import java.util.List;

public class CourseDetailPresenter extends AbstractListPresenter<CourseDetailView, CourseRepository, SSICourse> implements CourseDetailSource {

    /**
     * Picks the query in loadData: 3 uses fetchWorkList, 1 uses fetchCourseList, and any other
     * value uses fetchCourseBatch.
     */
    public int type;
    /**
     * Set by the first loadData and never cleared here, so refreshIfStarted does nothing until
     * data has been requested once.
     */
    public boolean started;
    /**
     * Passed as the first argument of every fetch and returned by getPage; loadData treats zero or
     * below as an error and sends no request.
     */
    public int page2;

    public CourseDetailPresenter(CourseDetailView view, int type, int page) {
        super(view, new CourseRepository());
        this.type = type;
        this.page2 = page;
    }

    @Override

    public int getType() {
        return type;
    }

    public void refreshIfStarted() {
        if (!started) {
            return;
        }
        super.refresh();
    }

    @Override

    public SSCourseDetailExtra getDetailExtra() {
        // Builds a new extra on each call from the shared items list, both page counters, hasMore
        // and type, so it reflects the list at that moment.
        return new SSCourseDetailExtra(items, page2, page, 0, hasMore, type);
    }

    public void setPage(int page) {
        this.page2 = page;
    }

    @Override

    public int getPage() {
        return page2;
    }

    @Override
    public void loadData() {
        started = true;
        // Clearing items before showError leaves the list empty instead of keeping entries from an
        // earlier load.
        if (page2 <= 0) {
            items.clear();
            view2.showError();
            return;
        }
        if (type == 3) {
            loadWorks();
        } else if (type == 1) {
            loadSecondaryCourses();
        } else {
            loadPrimaryCourses();
        }
    }

    public final void loadWorks() {
        subscriptions.add(RxUtils.subscribe3(model.fetchWorkList(page2, page, pageSize),
                new WorksLoadCallback(this)));
    }

    public void applyWorks(List data) {
        onDataLoaded(data);
    }

    public final void loadSecondaryCourses() {
        subscriptions.add(RxUtils.subscribe3(model.fetchCourseList(page2, page, pageSize),
                new CourseLoadCallback(this)));
    }

    public void applyCourses(List data) {
        onDataLoaded(data);
    }

    public final void loadPrimaryCourses() {
        subscriptions.add(RxUtils.subscribe3(model.fetchCourseBatch(page2, page, pageSize),
                new CourseRefreshCallback(this)));
    }


    public void applyRefreshedCourses(List data) {
        onDataLoaded(data);
    }


    public void showWorksError(String msg) {
        onError(msg);
    }

    public void showCoursesError(String msg) {
        onError(msg);
    }


    public void showRefreshError(String msg) {
        onError(msg);
    }

}
