/*
 * Declares a scheme and host, plus a handleUrl callback taking the URL and a parameter map.
 */
package app.web.callback;

import android.content.Context;

import java.util.Map;

/**
 * Scheme接口监听
 */

public interface UrlInterceptor {
    String getHost();
    String getScheme();
    boolean handleUrl(Context context, String url, Map<String,String> params);
}
