/*
 * Handles the server's reply to a reward request from DubManager.checkDub. It copies the user's
 * evaluation count, marks the source in dubStates when no further reward is allowed, and tells the
 * listener whether any evaluations were added. For source 1 it also records the dub time.
 */
package app.audio;

import com.welvonor.secondstudy.business.dub.SSDubEvalueCount;
import com.fz.lib.net.bean.FZResponse;

import app.core.AppComponent;
import app.login.UserSessionManager;
import app.net.api.support.ResponseHandler;

public class DubEvalueCallback extends ResponseHandler<FZResponse<SSDubEvalueCount>> {
    public final DubManager presenter;
    public final int type;
    public final DubManager.DubCheckListener listener;

    public DubEvalueCallback(DubManager presenter, int type, DubManager.DubCheckListener listener) {
        this.presenter = presenter;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void showToast(String message) {
        if (listener != null) {
            listener.onResult(false);
        }
    }

    @Override
    public void onSuccess(FZResponse<SSDubEvalueCount> response) {
        super.onSuccess(response);
        if (response.data != null) {
            UserSessionManager.getInstance().getUser().evalueNums = response.data.evalueNums;
            // An againAble of zero or below puts the type into dubStates, and checkDub then
            // answers false for that type without sending a request.
            if (response.data.againAble <= 0) {
                presenter.dubStates.put(type, "");
            }
            if (response.data.incrementNums > 0) {
                if (listener != null) {
                    listener.onResult(true);
                }
            } else {
                if (listener != null) {
                    listener.onResult(false);
                }
            }
        } else {
            if (listener != null) {
                listener.onResult(false);
            }
        }
        // This runs even when data is null, so checkDub's same-day check for source 1 also applies
        // after an empty reply.
        if (type == 1) {
            AppComponent.getInstance().saveDubTime();
        }
    }
}
