package app.msg.list;

import app.client.main.common.mvp.view.ListBaseView;

/**
 * Presenter contract for the message list, bound to MsgListView.
 */
public interface MsgListPresenter extends ListBaseView<MsgListView>{
}
