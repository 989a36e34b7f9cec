/*
 * Passes WebView page-load, error and SSL-error callbacks on to an optional listener, keeps load
 * and error flags, and routes clicked links. Once a page has finished loading, web links load in
 * this same view. Other schemes go to the first registered interceptor whose scheme and host
 * match, and it receives the activity and the query parameters. The activity and interceptor list
 * are read when such a link is clicked, so set them first.
 */
package app.web.client;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.web.WebConfig;
import app.web.callback.UrlInterceptor;
import app.web.callback.WebEventListener;
import image.log.DiskCacheLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DefaultWebViewClient extends WebViewClient {
    public WebEventListener listener;
    /**
     * Set by page errors and SSL errors and cleared only by resetError, so it stays true across
     * later loads until the host clears it.
     */
    public boolean errorOccurred;
    public boolean nativeUrlPending;
    public List<UrlInterceptor> interceptors;
    /**
     * False from each page start until that page finishes; while false, link clicks are left to
     * the WebView.
     */
    public boolean pageLoaded = false;

    public Activity activity;

    public void setListener(WebEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        pageLoaded = true;
        if (listener != null)
            listener.onPageFinished(view, url, errorOccurred, view.canGoBack());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        pageLoaded = false;
        if (listener != null) listener.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        errorOccurred = true;
        if(listener != null) listener.onError(view, errorCode, description, failingUrl);
        if (view == null) {
            return;
        }
        view.getSettings().setDefaultFontSize(10);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError sslError) {
        // the default handling cancels the load
        super.onReceivedSslError(view, handler, sslError);
        errorOccurred = true;
        if (listener != null) listener.onSslError(view, handler, sslError);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the URL itself, so no navigation is rerouted
        // before a page has finished.
        if (!pageLoaded) {
            return false;
        }
        if(url.startsWith("www."))
            url = "http://" + url;

        // The prefix test also lets "https" and "ftps" through; these load in this view, and the
        // method returns true because the load was started here.
        if(url.startsWith("http") || url.startsWith("ftp"))
        {
            nativeUrlPending = false;
            view.loadUrl(url);
        } else
        {
            // Stays true when no interceptor matches; only a later web link clears it.
            nativeUrlPending = true;
            try {
                if (interceptors != null ) {
                    Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();
                    String host = uri.getHost();
                    if(WebConfig.debugEnabled)
                        Log.i("weblib", "本地URL拦截 : " + url);
                    for (UrlInterceptor interceptListener : interceptors) {
                        // The first interceptor that matches both scheme and host, ignoring case,
                        // handles the URL; a null scheme or host can throw here, which ends in the
                        // catch block.
                        if (scheme.equalsIgnoreCase(interceptListener.getScheme())&&host.equalsIgnoreCase(interceptListener.getHost())) {

                            Map<String, String> stringStringMap = new HashMap<>();
                            Set<String> parameterNames = uri.getQueryParameterNames();
                            // For a repeated name only the first value is kept, e.g. "?a=1&a=2"
                            // gives a=1.
                            for (String parameterName : parameterNames) {
                                stringStringMap.put(parameterName, uri.getQueryParameter(parameterName));
                            }
                            // The interceptor's result becomes the return value, deciding whether
                            // the WebView treats the URL as handled.
                            return interceptListener.handleUrl(activity, url, stringStringMap);
                        }
                    }
                }else{
                    Toast.makeText(view.getContext(),"NativeInterceptList为空",0).show();
                }

            } catch (Exception e){
                Toast.makeText(view.getContext(),"scheme错误",0).show();
                DiskCacheLogger.logInfo("scheme错误\n" + e.toString());
            }

        }

        // Reached for web links, unmatched schemes and caught failures alike, so the WebView loads
        // none of them on its own.
        return true;
    }

    public void setActivity(Activity activity){
        this.activity = activity;
    }
    public void setInterceptors(List<UrlInterceptor> interceptors){
        this.interceptors = interceptors;
    }

    public void resetError() {
        errorOccurred = false;
    }
}
