/*
 * Pages through one user's works using the inherited list machinery. loadData requests the current
 * page, and WorksLoadCallback feeds the result back through the static helpers into onResponse or
 * onError. getCourseDetailExtra packages the loaded items with paging state for a detail screen.
 */
package d.g.a.a.works;

import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailExtra;
import com.welvonor.secondstudy.common.bean.SSICourse;
import com.welvonor.secondstudy.common.bean.SSWorks;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.RxUtils;
import app.main.support.CourseRepository;
import app.mvp.presenter.AbstractListPresenter;

import java.util.ArrayList;

public class WorksPresenter extends AbstractListPresenter<WorksListView, CourseRepository, SSWorks> implements WorksView {

    public int userId;

    public WorksPresenter(WorksListView view, int userId) {
        super(view, new CourseRepository());
        this.userId = userId;
    }

    @Override
    public void loadData() {
        // page and pageSize come from AbstractListPresenter, which supplies the current paging
        // position.
        subscriptions.add(RxUtils.subscribe3(
                model.fetchWorksPage(userId, page, pageSize),
                new WorksLoadCallback(this))
        );
    }

    @Override
    public SSCourseDetailExtra getCourseDetailExtra() {
        // The items are copied into a new list, so later changes to items do not alter an extra
        // that has already been built.
        ArrayList<SSICourse> data = new ArrayList<>();
        data.addAll(items);
        // The current page and hasMore are included so the receiver has the list's paging state.
        return new SSCourseDetailExtra(data, 0, page, 0, hasMore, 4);
    }

    // Lets the load callback reach the inherited result handlers.
    public static void deliverResponse(WorksPresenter presenter, FZResponse response) {
        presenter.onResponse(response);
    }

    /**
     * This is the error counterpart of deliverResponse and passes the message to onError.
     */
    public static void deliverError(WorksPresenter presenter, String msg) {
        presenter.onError(msg);
    }
}
