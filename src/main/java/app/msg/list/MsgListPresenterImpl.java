package app.msg.list;

import com.welvonor.secondstudy.business.set.msg.SSMsg;
import com.fz.lib.net.bean.FZResponse;

import d.g.a.a.settings.UserProfileApi;
import app.mvp.presenter.AbstractListPresenter;
import app.net.api.support.RxUtils;

/**
 * Loads paged messages through UserProfileApi and feeds results to the list view.
 */
public class MsgListPresenterImpl extends AbstractListPresenter<MsgListView, UserProfileApi, SSMsg>
        implements MsgListPresenter{

    public MsgListPresenterImpl(MsgListView view) {
        super(view, new UserProfileApi());
    }

    // Gives the response callback access to the inherited response handler.
    public static void notifyResponse(MsgListPresenterImpl presenter, FZResponse response) {
        presenter.onResponse(response);
    }

    @Override
    public void loadData() {
        // The subscription is added to the presenter's disposables so unsubscribing cancels the
        // pending request; page and pageSize select the slice.
        subscriptions.add(RxUtils.subscribe(model.fetchMessages(page, pageSize), new MsgLoadCallback(this)));
    }

    // Gives the response callback access to the inherited error handler.
    public static void notifyError(MsgListPresenterImpl presenter, String msg) {
        presenter.onError(msg);
    }
}
