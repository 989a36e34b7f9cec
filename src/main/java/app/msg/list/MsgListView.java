package app.msg.list;

import app.mvp.view.FullView;

/**
 * View contract for the message list, bound to MsgListPresenter.
 */
public interface MsgListView extends FullView<MsgListPresenter>{
}
