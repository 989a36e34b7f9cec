/*
 * Receives the result of the paged message fetch that MsgListPresenterImpl.loadData starts, and
 * routes it back through the presenter's static bridges.
 */
package app.msg.list;

import com.welvonor.secondstudy.business.set.msg.SSMsg;
import com.fz.lib.net.bean.FZResponse;

import java.util.List;

import app.net.api.support.ResponseHandler;

public class MsgLoadCallback extends ResponseHandler<FZResponse<List<SSMsg>>>{
    public final MsgListPresenterImpl presenter;

    public MsgLoadCallback(MsgListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String msg) {
        // Failure text is turned into a presenter error instead of a toast, so the list's own
        // error handling runs.
        MsgListPresenterImpl.notifyError(presenter, msg);
    }

    @Override
    public void onSuccess(FZResponse<List<SSMsg>> response) {
        // A successful response goes to the inherited onResponse handler unchanged.
        MsgListPresenterImpl.notifyResponse(presenter, response);
    }
}
