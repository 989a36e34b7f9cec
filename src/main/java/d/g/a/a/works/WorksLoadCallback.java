/*
 * Routes the result of a works page load into WorksPresenter through its static helpers.
 */
package d.g.a.a.works;

import com.welvonor.secondstudy.common.bean.SSWorks;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;

import java.util.List;

public class WorksLoadCallback extends ResponseHandler<FZResponse<List<SSWorks>>> {

    public final WorksPresenter presenter;

    public WorksLoadCallback(WorksPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String msg) {
        // The message is handed on as an error, so the inherited list error handling decides what
        // the view shows.
        WorksPresenter.deliverError(presenter, msg);
    }

    @Override
    public void onSuccess(FZResponse<List<SSWorks>> fzResponse) {
        // The whole response goes to the inherited list response handling, which uses the
        // presenter's page state.
        WorksPresenter.deliverResponse(presenter, fzResponse);
    }
}
