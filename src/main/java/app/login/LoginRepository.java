/*
 * Builds the login-related network calls, each returning the Observable from the inherited
 * apiService without subscribing to it. Mobile and password logins pack their fields into a string
 * map. Third-party login passes the parameter map taken from the given params object. Callers
 * subscribe and unwrap the FZResponse themselves.
 */
package app.login;

import com.welvonor.secondstudy.business.login.SSCode;
import com.welvonor.secondstudy.business.login.SSThirdParamas;
import com.welvonor.secondstudy.business.login.SSUser;
import com.fz.lib.net.bean.FZResponse;

import java.util.HashMap;
import java.util.Map;

import app.net.api.ApiRepository;
import app.util3.AppUtils;
import io.reactivex.Observable;

public class LoginRepository extends ApiRepository {


    public Observable<FZResponse<SSCode>> requestSmsCode(String mobile) {
        return apiService.sendSmsCode(mobile);
    }

    public Observable<FZResponse<SSUser>> mobileLogin(String mobile, String code) {
        // The keys "mobile" and "code" are sent with the values exactly as given.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        return apiService.mobileLogin(params);


    }

    public Observable<FZResponse<SSUser>> passwordLogin(String account , String password) {
        Map<String, String> params = new HashMap<>();
        params.put("account", account);
        params.put("password", AppUtils.getFileName(password));
        return apiService.passwordLogin(params);
    }

    public Observable<FZResponse<SSUser>> getUserInfo() {
        return apiService.getUserInfo();
    }

    public Observable<FZResponse<SSUser>> thirdPartyLogin(SSThirdParamas sSThirdParamas) {
        return apiService.thirdPartyLogin(sSThirdParamas.getParamas());
    }

    /**
     * Ends the session on the server; the token is sent by the request's headers.
     */
    public Observable<FZResponse> logout() {
        return apiService.logout();
    }
}
