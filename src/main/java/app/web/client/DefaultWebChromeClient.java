/*
 * WebChromeClient that forwards progress, title and file chooser callbacks to an optional
 * WebEventListener, and logs progress when WebConfig.debugEnabled is set. Each override calls the
 * WebChromeClient implementation first, except onShowFileChooser, which uses the listener's answer
 * instead whenever a listener is set.
 */
package app.web.client;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.web.WebConfig;
import app.web.callback.WebEventListener;

public class DefaultWebChromeClient extends WebChromeClient {

    /**
     * May stay null; every forward checks it, so the client also works without a listener.
     */
    public WebEventListener listener;

    public void setListener(WebEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if(WebConfig.debugEnabled)
            Log.i("weblib", newProgress == 100 ? "页面加载完成" : "页面加载中" + newProgress + "%");
        if (listener != null) listener.onProgress(view, newProgress);
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (listener != null) listener.onTitle(view, title);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        super.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (listener != null)
            return listener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        // Without a listener the framework default applies, which declines to show a chooser.
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }
}
