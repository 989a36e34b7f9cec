/*
 * Prepares an FZWebView subtype by applying settings and building chrome and view clients wired to
 * a WebEventListener; DefaultWebViewConfigurator also installs them on the view.
 */
package app.web.callback;

import android.content.Context;

import com.fz.lib.web.widget.FZWebView;

import app.web.client.DefaultWebChromeClient;
import app.web.client.DefaultWebViewClient;

public interface WebViewConfigurator<T extends FZWebView> {
    void configureWebView(Context context, T webView);
    DefaultWebChromeClient createChromeClient(final T webView, WebEventListener listener);
    DefaultWebViewClient createWebViewClient(final T webView, WebEventListener listener);
}
