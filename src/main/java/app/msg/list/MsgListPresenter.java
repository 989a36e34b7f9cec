package app.msg.list;

import app.mvp.view.FullView;

/**
 * Presenter contract for the message list, bound to MsgListView.
 */
public interface MsgListPresenter extends FullView<MsgListView>{
}
