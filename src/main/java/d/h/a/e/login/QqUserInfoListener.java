/*
 * Completes QQ login after the profile request: it fills avatar, nickname and gender into the
 * LoginResult built by QqAuthListener and reports it through that listener's callback. Every
 * outcome, including parse errors, SDK errors and cancellation, reports success, so the caller
 * still receives the token fields when profile fields stay unset.
 */
package d.h.a.e.login;

import com.fz.lib.loginshare.login.LoginResult;
import image.log.DiskCacheLogger;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class QqUserInfoListener implements IUiListener {

    public final QqAuthListener parent;
    public final LoginResult result;

    public QqUserInfoListener(QqAuthListener parent, LoginResult result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public void onComplete(Object User) {
        JSONObject UserInfo = (JSONObject) User;
        try {
            result.avatarUrl = UserInfo.getString("figureurl_qq_2");
            result.nickname = UserInfo.getString("nickname");
            Object gender = UserInfo.get("gender");
            // The literal "男" maps to 1 and any other value to 2.
            result.gender = "男".equals(gender) ? 1 : 2;
            parent.callback.onSuccess(result);
        } catch (JSONException e) {
            // Fields read before the failing key keep their values in the reported result.
            DiskCacheLogger.logTaggedInfo(QqLogin.getTag(), e.getMessage());
            parent.callback.onSuccess(result);
        }
    }

    @Override
    public void onError(UiError e) {
        parent.callback.onSuccess(result);
    }

    @Override
    public void onCancel() {
        parent.callback.onSuccess(result);
    }
}
