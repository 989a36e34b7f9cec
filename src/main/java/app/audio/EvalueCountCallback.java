/*
 * Copies the evaluation count returned by a consumeEvalue request into the current session user. A
 * null payload leaves the count unchanged, and error messages are ignored.
 */
package app.audio;

import com.welvonor.secondstudy.business.dub.SSDubEvalueCount;
import com.fz.lib.net.bean.FZResponse;

import app.login.UserSessionManager;
import app.net.api.support.ResponseHandler;

public class EvalueCountCallback extends ResponseHandler<FZResponse<SSDubEvalueCount>> {
    public final DubManager presenter;

    public EvalueCountCallback(DubManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void onSuccess(FZResponse<SSDubEvalueCount> response) {
        super.onSuccess(response);
        if (response.data != null) {
            UserSessionManager.getInstance().getUser().evalueNums = response.data.evalueNums;
        }
    }
}
