package app.msg.list;

import com.welvonor.secondstudy.business.set.msg.SSMsg;

import app.mvp.view.ListView;

/**
 * Presenter contract for the message list, typed to SSMsg items.
 */
public interface MsgListPresenter extends ListView<SSMsg>{
}
