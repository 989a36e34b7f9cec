/*
 * Process-wide settings holder for the web layer, reached through the lazily created instance from
 * getInstance. setApplication must run before getVersionName, which reads the installed version
 * name through the PackageManager and returns an empty string if the package is not found.
 * debugEnabled gates progress logging in DefaultWebChromeClient.
 */
package app.web;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fz.lib.web.widget.FZWebView;

import app.web.callback.WebDownloadCallback;

/**
 * 配置
 */

public class WebConfig {
    /**
     * Returned unchanged by getConfig; no method here assigns it.
     */
    public WebDownloadCallback webViewConfigurator;

    public Application application;

    public static boolean debugEnabled = false;
    public static WebConfig getInstance(){
        if (instance == null) {
            synchronized (FZWebView.class){
                instance = new WebConfig();
            }
        }
        return instance;
    }
    public static WebConfig instance = null;

    public WebConfig setApplication(Application application){
        this.application = application;
        return this;
    }
    public WebDownloadCallback getConfig(){
        return webViewConfigurator;
    }

    public String getVersionName(){
        String version = "";
        try {
            PackageManager packageManager = application.getApplicationContext().getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(application.getPackageName(), 0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }
}
