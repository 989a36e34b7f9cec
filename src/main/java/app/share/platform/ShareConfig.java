/*
 * Immutable set of platform credentials copied from a Builder: the QQ app id, the WeChat app id
 * and secret, and the Weibo app key and redirect URL. The setters chain by returning the builder.
 * The Weibo values are assigned through the Builder's public fields. build() goes through the
 * ConfigMarker constructor with a null marker, and that constructor only delegates to the
 * one-argument constructor.
 */
package app.share.platform;

public class ShareConfig
{
    public final String qqAppId;

    public final String wxAppId;
    public final String appSecret;

    public final String weiboAppKey;
    public final String weiboRedirectUrl;

    public ShareConfig(Builder builder)
    {
        this.qqAppId = builder.qqAppId;
        this.wxAppId = builder.wxAppId;
        this.appSecret = builder.appSecret;
        this.weiboAppKey = builder.weiboAppKey;
        this.weiboRedirectUrl = builder.weiboRedirectUrl;
    }

    public ShareConfig(Builder builder, ConfigMarker marker)
    {
        this(builder);
    }


    public static class Builder
    {
        public String qqAppId;
        public String wxAppId;
        public String weiboAppKey;
        public String appSecret;
        public String weiboRedirectUrl;

        public Builder setWxAppId(String wxAppId)
        {
            this.wxAppId = wxAppId;
            return this;
        }

        public Builder setAppSecret(String appSecret)
        {
            this.appSecret = appSecret;
            return this;
        }

        public Builder setQqAppId(String qqAppId)
        {
            this.qqAppId = qqAppId;
            return this;
        }

        public ShareConfig build()
        {
            return new ShareConfig(this, null);
        }
    }
}
