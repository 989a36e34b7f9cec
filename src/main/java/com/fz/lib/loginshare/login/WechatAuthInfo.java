/*
 * Public fields named like the answer's snake_case keys, with no behaviour.
 */
package com.fz.lib.loginshare.login;

/**
 * WeChat OAuth token answer (sns/oauth2/access_token).
 */
public class WechatAuthInfo {
    public String access_token;
    public long expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;
}
