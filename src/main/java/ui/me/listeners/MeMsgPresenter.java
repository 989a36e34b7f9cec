package ui.me.listeners;

import com.fz.lib.net.bean.FZResponse;

import app.core.AppComponent;
import app.login.UserSessionManager;
import app.mvp.presenter.BasePresenter;
import app.net.api.ApiRepository;
import app.net.api.support.ResponseHandler;
import app.net.api.support.RxUtils;

/**
 * Fetches the unread message count for the Me page and keeps it in AppComponent.
 */
public class MeMsgPresenter extends BasePresenter implements MeMsgActions {
    public final MeMsgView view;
    public ApiRepository repository = new ApiRepository();

    public MeMsgPresenter(MeMsgView view) {
        this.view = view;
        // The view holds its presenter from the moment the presenter exists.
        view.setPresenter(this);
    }

    @Override
    public void loadUnreadCount() {
        // A visitor has no messages, and the server answers the call only with a login.
        if (UserSessionManager.getInstance().checkLoginRequired(false)) {
            return;
        }
        subscriptions.add(RxUtils.subscribe3(repository.getUnreadCount(), new ResponseHandler<FZResponse<Integer>>() {
            @Override
            public void onSuccess(FZResponse<Integer> response) {
                // A null count is taken as 0, which also overwrites any count stored before.
                int count = response.data == null ? 0 : response.data;
                AppComponent.getInstance().setMsgUnreadCount(count);
                view.setUnreadCount(count);
            }
        }));
    }
}
