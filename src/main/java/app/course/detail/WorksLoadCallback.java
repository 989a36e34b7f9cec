/*
 * Handles the fetchWorkList response for CourseDetailPresenter. On success it runs the base
 * handler, then passes a new list to applyWorks: the response's works, or an empty list when the
 * check fails. Messages routed to showToast go to showWorksError, which ends in the presenter's
 * onError.
 */
package app.course.detail;

import com.welvonor.secondstudy.common.bean.SSWorks;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;
import app.util3.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class WorksLoadCallback extends ResponseHandler<FZResponse<List<SSWorks>>> {

    public final CourseDetailPresenter presenter;


    public WorksLoadCallback(CourseDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String msg) {
        presenter.showWorksError(msg);
    }

    @Override

    public void onSuccess(FZResponse<List<SSWorks>> response) {
        super.onSuccess(response);
        List<SSWorks> data = new ArrayList<>();
        // Items are copied only when AppUtils.isNotEmptyList returns true for response.data.
        if (AppUtils.isNotEmptyList(response.data)) {
            data.addAll(response.data);
        }
        presenter.applyWorks(data);
    }
}
