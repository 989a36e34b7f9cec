package app.home.ui;

import app.core.AppComponent;
import app.main.support.CourseRepository;
import app.mvp.presenter.BasePresenter;
import app.net.api.support.RxUtils;
import app.util3.AppUtils;
import com.welvonor.secondstudy.common.bean.SSCourse;
import com.welvonor.secondstudy.common.bean.SSCourseId;

import java.util.ArrayList;
import java.util.List;

/**
 * @Instruction 课程ID 控制类
 */
public class CourseListPresenterImpl
        extends BasePresenter
        implements CourseListPresenter {
    public CourseRepository model;
    public CourseListView view;

    /**
     * Stays true until the first response after a reload; while true, the pager rebuilds its
     * pages.
     */
    public boolean firstPage = true;
    public boolean hasMore = true;
    public List<SSCourse> courses = new ArrayList<>();
    /**
     * When true, a reload fetches course ids before loading courses. It starts true only if not
     * attached.
     */
    public boolean firstLoadPending;

    /**
     * 课程ID 控制类
     * @param view 页面实现接口
     * @param attach 是否添加
     */
    public CourseListPresenterImpl(CourseListView view, boolean attach) {
        this.view = view;
        // Registers this presenter with the view, so the view is ready before any load starts.
        this.view.setPresenter(this);
        model = new CourseRepository();
        firstLoadPending = !attach;
    }

    public final void fetchCourseIds() {
        // Server time of the last id update (stored by SSCourseId.handlerResponseIds); 0 asks for all ids.
        long lastUpdate = AppComponent.getInstance().getLastUpdateCourseIds();
        // Kept in subscriptions so the request ends when the presenter detaches.
        subscriptions.add(RxUtils.subscribe3(
                model.fetchCourseIds(lastUpdate).flatMap(new CourseIdsHandler(this)),
                new CourseIdsLoadCallback(this)));
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.showLoading();
        // On subscribe, the paging state is reset and a load is started.
        reload();
    }

    @Override
    public void reload() {
        firstPage = true;
        hasMore = true;
        // Each reload resets paging; the first reload depends on the attach flag.
        if (firstLoadPending) {
            fetchCourseIds();
        } else {
            loadCourses();
        }
        // Set after the branch, so every later reload fetches ids first.
        firstLoadPending = true;
    }

    @Override
    public boolean isFirstPage() {
        return firstPage;
    }

    @Override
    public List<SSCourse> getCourses() {
        return courses;
    }

    @Override
    public int getCourseCount() {
        return courses.size();
    }

    @Override
    public void loadCourses() {
        String courseIds = SSCourseId.getIdsValues();
        // Without an id string, no request is sent; the loading indicator is hidden when no
        // courses are shown.
        if (AppUtils.isEmpty(courseIds)) {
            if (AppUtils.isEmptyList(courses)) {
                view.hideLoading();
            }
            return;
        }

        subscriptions.add(RxUtils.subscribe3(model.fetchCourses(courseIds),
                new CourseListCallback(this)));
    }
}
