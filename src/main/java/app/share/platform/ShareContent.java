package app.share.platform;

import android.graphics.Bitmap;

/**
 * Plain data holder. Image fields may be null, and each platform checks them before use.
 */
public class ShareContent
{

    public int shareType;//分享类型，1 为图片

    public String title;//分享标题
    public String summary;//分享摘要
    public String targetUrl;

    public String appName;//应用名

    public String imageUrl;//分享的图片URL
    public String imageLocalUrl;//分享的图片local URL  本地图片地址
    public Bitmap imageBitmap;
}
