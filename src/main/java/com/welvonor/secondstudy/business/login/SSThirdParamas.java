/*
 * Carries third-party login details and builds them into a string map for a request. getParamas
 * adds the device id, taken through the application instance, and converts type to text. Fields
 * that were never set stay null in the map; the map does not skip them.
 */
package com.welvonor.secondstudy.business.login;

import androidx.annotation.Keep;

import com.welvonor.secondstudy.SSApplication;

import app.util3.AppUtils;

import java.util.HashMap;
import java.util.Map;

@Keep
public class SSThirdParamas {
    public int type; // 1：第三方QQ,3:第三方微信
    public String openid;
    public String nickname;
    public String avatar;
    public String authUrl;
    public String signature;
    public String sex;

    public Map<String, String> getParamas() {
        Map<String, String> map = new HashMap<>();
        map.put("devicetoken", AppUtils.getDeviceId(SSApplication.getInstance()));
        map.put("openid", openid);
        // type+"" turns the number into text, for example 3 becomes "3"; an unset type gives "0".
        map.put("type", type+"");
        map.put("nickname", nickname);
        map.put("avatar", avatar);
        map.put("sex", sex);
        map.put("signature", signature);
        map.put("authUrl", authUrl);

        return map;
    }
}
