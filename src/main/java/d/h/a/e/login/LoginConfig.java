/*
 * Holds the credentials each login platform reads in its init, collected by a Builder through
 * chained setters and copied into final fields by build, so later changes to the builder do not
 * alter a built config.
 */
package d.h.a.e.login;

@SuppressWarnings("unused")
public class LoginConfig {

    public final String qqAppId;
    public final String wechatAppId;
    public final String wechatSecret;
    public final String weiboAppKey;
    public final String weiboRedirectUri;

    /**
     * Copies each builder field as is; unset fields stay null and no value is checked here.
     */
    public LoginConfig(Builder builder) {
        this.qqAppId = builder.qqAppId;
        this.wechatAppId = builder.wechatAppId;
        this.wechatSecret = builder.wechatSecret;
        this.weiboAppKey = builder.weiboAppKey;
        this.weiboRedirectUri = builder.weiboRedirectUri;
    }

    public static class Builder {

        public String qqAppId;
        public String wechatAppId;
        public String wechatSecret;
        public String weiboAppKey;
        public String weiboRedirectUri;

        public Builder setQqAppId(String qqAppId) {
            this.qqAppId = qqAppId;
            return this;
        }

        public Builder setWechatAppId(String wechatAppId) {
            this.wechatAppId = wechatAppId;
            return this;
        }

        public Builder setWechatSecret(String wechatSecret) {
            this.wechatSecret = wechatSecret;
            return this;
        }

        public Builder setWeiboAppKey(String weiboAppKey) {
            this.weiboAppKey = weiboAppKey;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so one builder can yield
         * several configs.
         */
        public LoginConfig build() {
            return new LoginConfig(this);
        }
    }
}
