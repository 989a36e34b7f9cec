/*
 * Extends WebView so that it sends an app-version header with loads, builds its page and chrome
 * clients through a configurator, and turns JavaScript off on pause and back on on resume. Every
 * constructor calls init, which installs the default configurator, sets content debugging from
 * WebConfig, and, when a global config exists, attaches this view and a download listener.
 * setActivity, setLoadingListener and reload rely on the clients that init created. Scroll changes
 * are passed to an optional listener, together with reaching-top and reaching-end events.
 */
package com.fz.lib.web.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import app.web.WebConfig;
import app.web.callback.UrlInterceptor;
import app.web.callback.WebEventListener;
import app.web.callback.WebScrollListener;
import app.web.callback.WebViewConfigurator;
import app.web.client.DefaultWebChromeClient;
import app.web.client.DefaultWebViewClient;
import app.web.client.DefaultWebViewConfigurator;
import com.fz.lib.web.download.WebDownloadListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A {@link android.webkit.WebView} with default headers, clients and lifecycle handling.
 */
@SuppressLint("SetJavaScriptEnabled")
public class FZWebView extends WebView {

    /**
     * Sent by the one-argument loadUrl; init adds the APP-VERSION entry.
     */
    public Map<String, String> extraHeaders = new HashMap<>();
    public DefaultWebViewClient clientHandler;
    public DefaultWebChromeClient chromeHandler;
    public WebViewConfigurator<FZWebView> initializer;
    public WebEventListener loadingListener;
    /**
     * Given to the page client only when setIWebViewInitializer rebuilds the clients and this list
     * is non-null.
     */
    public List<UrlInterceptor> interceptors;
    public Activity activity;
    public WebScrollListener scrollListener;
    /**
     * Keeps onPageStart to the first non-empty load made while a loading listener is set.
     */
    public boolean firstLoad = true;

    public FZWebView(Context context) {
        super(context);
        init();
    }

    public FZWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FZWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FZWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Enables or disables remote debugging of WebView contents (KitKat and above).
     *
     * @param debug debugging mode tag
     */
    private void setDebug(boolean debug) {
        // Below KitKat the call is skipped and the setting stays unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (debug) {
                WebView.setWebContentsDebuggingEnabled(true);
            } else {
                WebView.setWebContentsDebuggingEnabled(false);
            }
        }
    }

    /**
     * initialization
     */
    public void init() {
        extraHeaders.put("APP-VERSION", WebConfig.getInstance().getVersionName());
        // Creates clientHandler and chromeHandler here, so later setters find them non-null.
        // loadingListener is still null at this point, so the clients have no listener until
        // setLoadingListener.
        setIWebViewInitializer(new DefaultWebViewConfigurator());
        setDebug(WebConfig.debugEnabled);
        // Without a global config, no download listener is installed.
        if (WebConfig.getInstance().getConfig() != null) {
            WebConfig.getInstance().getConfig().attachWebView(this);
            setDownloadListener(new WebDownloadListener(this));
        }
        if (WebConfig.debugEnabled) {
            Log.i("weblib", "初始化完成");
        }
    }

    @Override
    public void destroy() {
        // Content is stopped and blanked before the view is detached and super.destroy runs. Any
        // Throwable is printed and swallowed, so teardown never throws to the caller.
        try {
            stopLoading();
            // Disable JavaScript
            getSettings().setJavaScriptEnabled(false);
            // Load an empty page
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            setVisibility(GONE);
            // Clear history
            clearHistory();
            clearView();
            removeAllViews();
            //Remove it in case WebView is currently added.
            ViewParent parent = getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this);
            }
            super.destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadUrl(String url) {
        // Sends plain loads through the header overload, so the empty-URL check and the first-load
        // callback apply here too.
        loadUrl(url, extraHeaders);
    }

    @Override
    public void onPause() {
        super.onPause();
        // JavaScript stays off while paused; onResume turns it back on.
        getSettings().setJavaScriptEnabled(false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onResume() {
        super.onResume();
        getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
            // Top is t == 0; the end is reached when the content can scroll down no further.
            if (t == 0) {
                scrollListener.onScrollStart();
            } else if (!canScrollVertically(1)) {
                scrollListener.onScrollEnd();
            }
        }
    }

    @Override
    public void reload() {
        super.reload();
        // Clears the client's recorded error after the reload has started.
        clientHandler.resetError();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        clientHandler.setActivity(activity);
    }

    /**
     * Calling this again replaces both clients, passes them the current loadingListener, and
     * reapplies stored interceptors and activity, so earlier settings carry over.
     */
    public void setIWebViewInitializer(@NonNull WebViewConfigurator initializer) {
        this.initializer = initializer;
        this.initializer.configureWebView(getContext(), this);
        this.clientHandler = this.initializer.createWebViewClient(this, loadingListener);
        this.chromeHandler = this.initializer.createChromeClient(this, loadingListener);
        if (interceptors != null) {
            clientHandler.setInterceptors(interceptors);
        }
        if (activity != null) {
            clientHandler.setActivity(this.activity);
        }
    }

    public void setLoadingListener(WebEventListener loadingListener) {
        this.loadingListener = loadingListener;
        clientHandler.setListener(loadingListener);
        chromeHandler.setListener(loadingListener);
    }

    @Override
    public void loadUrl(String url, Map<String, String> extraHeaders) {
        // A null or empty URL returns with no callback and no load.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (WebConfig.debugEnabled) {
            Log.i("weblib", "loadUrl, url == " + url);
        }
        // If no listener is set yet, firstLoad stays true, so the first load after
        // setLoadingListener still fires onPageStart.
        if (loadingListener != null && firstLoad) {
            loadingListener.onPageStart();
            firstLoad = false;
        }
        super.loadUrl(url, extraHeaders);
    }
}
