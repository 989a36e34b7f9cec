package com.welvonor.secondstudy.business.set.msg;

import android.view.View;

import com.welvonor.secondstudy.common.mvp.view.SSListDataFragment;

import app.msg.list.MsgListView;
import app.msg.list.MsgListPresenter;
import lib.recycler.adapter.SelectValueViewHolder;

/**
 * The message list of SSMsgActivity, loaded page by page by MsgListPresenterImpl.
 */
public class SSMsgFragment extends SSListDataFragment<MsgListPresenter, SSMsg> implements MsgListView {

    @Override
    public SelectValueViewHolder<SSMsg> createDataAdapter() {
        return new SSMsgItemVH();
    }

    /**
     * A row itself opens nothing; the sender's avatar does (SSMsgItemVH.onClick).
     */
    @Override
    public void onItemClick(View itemView, int pos) {
    }

    @Override
    public void showError() {
        // The empty text is set before super.showError, so a failed load shows the same
        // placeholder as an empty list.
        placeHolderView.setEmptyText("暂无消息");
        super.showError();
    }
}
