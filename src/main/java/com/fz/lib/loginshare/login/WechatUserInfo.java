package com.fz.lib.loginshare.login;

/**
 * WeChat user info answer (sns/userinfo).
 */
public class WechatUserInfo {
    public String openid;
    public String nickname;
    /**
     * 1 = male, 2 = female
     */
    public int sex;
    public String headimgurl;
    /**
     * Same for one user across apps of one open-platform account, unlike openid.
     */
    public String unionid;
}
