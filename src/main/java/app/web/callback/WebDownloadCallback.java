/*
 * Callback bound to an FZWebView and notified with each download's URL, user agent, content type
 * and length.
 */
package app.web.callback;

import com.fz.lib.web.widget.FZWebView;

public interface WebDownloadCallback{
    void attachWebView(FZWebView webView);
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
