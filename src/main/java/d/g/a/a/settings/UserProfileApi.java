/*
 * Builds profile update requests. Each update method sends a map with one key to the same
 * updateUserInfo call, so every request changes only that one field. Message paging goes through a
 * separate call.
 */
package d.g.a.a.settings;

import com.welvonor.secondstudy.business.set.msg.SSMsg;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.ApiRepository;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserProfileApi extends ApiRepository {

    public Observable<FZResponse> updateSex(int sex) {
        Map<String, String> params = new HashMap<>();
        // The int is sent as its decimal string, so 1 becomes "1" and -1 becomes "-1".
        params.put("sex", "" + sex);
        return apiService.updateUserInfo(params);
    }

    public Observable<FZResponse> updateGender(int sex) {
        // The request is identical to updateSex, with the same "sex" key and value.
        return updateSex(sex);
    }

    public Observable<FZResponse> updateBirthday(String birthday) {
        Map<String, String> params = new HashMap<>();
        // The string is passed as given. A null value is stored in the HashMap as null.
        params.put("birthday", birthday);
        return apiService.updateUserInfo(params);
    }

    public Observable<FZResponse> updateNickname(String nickname) {
        Map<String, String> params = new HashMap<>();
        params.put("nickname", nickname);
        return apiService.updateUserInfo(params);
    }

    public Observable<FZResponse> updateSignature(String signature) {
        Map<String, String> params = new HashMap<>();
        params.put("signature", signature);
        return apiService.updateUserInfo(params);
    }

    public Observable<FZResponse> updateAvatar(String avatar) {
        Map<String, String> params = new HashMap<>();
        params.put("avatar", avatar);
        return apiService.updateUserInfo(params);
    }

    public Observable<FZResponse<List<SSMsg>>> fetchMessages(int page, int page_size) {
        // page and page_size are passed through unchanged, with no bounds check here.
        return apiService.getMessages(page, page_size);
    }
}
