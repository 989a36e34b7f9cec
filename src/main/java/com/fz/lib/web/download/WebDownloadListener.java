/*
 * Forwards every download the web view starts, with its URL, user agent, content disposition, MIME
 * type and length, to the callback held by the WebConfig singleton.
 */
package com.fz.lib.web.download;

import android.webkit.DownloadListener;

import com.fz.lib.web.widget.FZWebView;

import app.web.WebConfig;
import app.web.callback.WebDownloadCallback;

/**
 * Hands a download the page starts to the global web config's download callback.
 */
public class WebDownloadListener implements DownloadListener {
    public final FZWebView webView;

    public WebDownloadListener(FZWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The callback is read on each download, so one set after this listener was made still
        // applies. With none set, the download is ignored.
        WebDownloadCallback callback = WebConfig.getInstance().getConfig();
        if (callback != null) {
            callback.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
        }
    }
}
