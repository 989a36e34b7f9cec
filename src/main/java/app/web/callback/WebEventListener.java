/*
 * Receives page, title, progress, error and SSL events from a WebView, plus file chooser requests.
 * DefaultWebChromeClient forwards title, progress and file chooser calls to it.
 */
package app.web.callback;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public interface WebEventListener {
    void onTitle(WebView view, String title);
    void onProgress(WebView view, int newProgress);

    void onPageStart();

    void onPageStarted(WebView view, String url, Bitmap favicon);
    void onPageFinished(WebView view, String url, boolean hasError, boolean webViewCanGoBack);
    void onError(WebView view, int errorCode, String description, String failingUrl);
    void onSslError(WebView view, SslErrorHandler handler, SslError sslError);
    /**
     * DefaultWebChromeClient returns this value to WebView, and per the WebChromeClient contract,
     * returning true means the listener must deliver a result to filePathCallback.
     */
    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                              WebChromeClient.FileChooserParams fileChooserParams);
}
