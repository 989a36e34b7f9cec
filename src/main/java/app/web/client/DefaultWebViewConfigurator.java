/*
 * Default configurator for FZWebView. configureWebView enables JavaScript, zoom, file access, DOM
 * storage and app cache, picks a cache mode from connectivity, and tags the user agent with the
 * app version from WebConfig. Each create method builds a client, attaches the listener and
 * installs it on the view before returning it, so the caller needs no further setup.
 */
package app.web.client;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebSettings;

import com.fz.lib.web.widget.FZWebView;

import app.web.WebConfig;
import app.web.callback.WebEventListener;
import app.web.callback.WebViewConfigurator;

public class DefaultWebViewConfigurator implements WebViewConfigurator<FZWebView> {
    @Override
    public void configureWebView(Context context, FZWebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        // Online, pages load normally; offline, cached copies are used even if stale, and the
        // network is tried only when no cached copy exists.
        settings.setCacheMode(isNetworkAvailable(context) ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.requestFocus();
        // WebConfig must already hold its Application, since getVersionName reads the package info
        // through it.
        settings.setUserAgentString(settings.getUserAgentString()+ ";APP-VERSION="+WebConfig.getInstance().getVersionName());
    }

    @Override
    public DefaultWebChromeClient createChromeClient(FZWebView webView, WebEventListener listener) {
        DefaultWebChromeClient client = new DefaultWebChromeClient();
        client.setListener(listener);
        webView.setWebChromeClient(client);
        return client;
    }

    @Override
    public DefaultWebViewClient createWebViewClient(FZWebView webView, WebEventListener listener){
        DefaultWebViewClient client = new DefaultWebViewClient();
        client.setListener(listener);
        webView.setWebViewClient(client);
        return client;
    }

    public boolean isNetworkAvailable(Context context){
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                return true;
            }
        }
        return false;
    }
}
