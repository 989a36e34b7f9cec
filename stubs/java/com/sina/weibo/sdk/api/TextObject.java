// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk.api.TextObject), which is not served here.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
