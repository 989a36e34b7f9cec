/*
 * Receives the common configuration response for a CommonConfigManager. On success it stores the
 * data in the manager and passes it to the manager's current listener; on failure it passes only
 * the error message. Exceptions thrown by the listener are swallowed.
 */
package app.audio;

import com.welvonor.secondstudy.common.SSCommonConfigBean;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;

public class CommonConfigCallback extends ResponseHandler<FZResponse<SSCommonConfigBean>> {
    public final CommonConfigManager presenter;

    public CommonConfigCallback(CommonConfigManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        if (CommonConfigManager.getCallback(presenter) != null) {
            try {
                CommonConfigManager.getCallback(presenter).onResult(null, message);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onSuccess(FZResponse<SSCommonConfigBean> response) {
        CommonConfigManager.setConfig(presenter, response.data);
        if (CommonConfigManager.getCallback(presenter) != null) {
            try {
                CommonConfigManager.getCallback(presenter).onResult(CommonConfigManager.getConfig(presenter), null);
            } catch (Exception e) {
            }
        }
    }
}
