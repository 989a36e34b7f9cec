/*
 * Application class that sets up app-wide services once, at process start. onCreate looks for the
 * running process whose pid is this one and whose name equals the package name, and only there
 * calls init. init stores the singleton, then configures analytics, push, database, networking,
 * share, crash handling, downloads, login, image loading, the RxJava error handler and activity
 * tracking. It also holds the shared activity stack that finishAllActivity unwinds, along with two
 * fonts that load lazily and are then cached.
 */
package com.welvonor.secondstudy;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Process;
import androidx.annotation.Keep;
import androidx.multidex.MultiDexApplication;

import com.welvonor.secondstudy.utils.SSLocationUtil;

import app.core.ActivityStackListener;
import app.core.AppComponent;
import app.secondstudy.main.AppKeys;
import app.core.LifecycleTracker;
import app.core.SessionListener;
import app.core.RxErrorHandler;
import data.db.DatabaseManager;
import sdk.init.Analytics;
import sdk.init.BugtagsHelper;
import sdk.init.PushHelper;
import app.secondstudy.main.utils.AppConfig;
import app.util.CityUtil;
import app.util.VideoCache;
import app.lib.base.ui.ActivityObserverManager;
import image.loader.DefaultImageLoader;
import image.loader.glide.GlideImageLoader;
import image.log.LogConfig;
import image.log.DiskCacheLogger;
import app.net.api2.NetManager;
import d.h.a.e.login.LoginConfig;
import d.h.a.e.login.LoginManager;
import app.share.platform.ShareConfig;
import app.share.platform.ShareManager;
import download.DownloadConfig;
import app.web.WebConfig;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

@Keep
public class SSApplication extends MultiDexApplication implements AppConfig.UncaughtExceptionListener {

    /**
     * Set only inside init, so getInstance returns null in a process where init did not run.
     */
    public static SSApplication instance;
    /**
     * Created in init. It is handed to the listeners built with this as their argument, and
     * finishAllActivity empties it.
     */
    public ArrayList<Activity> mActivityStack;
    public Activity mCurActivity;

    public int mLifecycleCount;
    public boolean mIsBackground;
    public Typeface mDinBoldTypeFace;
    public Typeface mGilroyExtraBoldFace;

    public static SSApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        // init runs only when a running process matches both this pid and the package name, so a
        // process running under a different name skips all the setup below.
        for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
            if (info.pid == Process.myPid() && getPackageName().equals(info.processName)) {
                init();
            }
        }
    }

    private void init() {
        // Must come first, because Analytics.init and initCrash read getInstance() and would
        // otherwise get null.
        instance = this;

        mActivityStack = new ArrayList<>();

        Analytics.init(getInstance(), false);

        PushHelper.init(this);

        AppComponent.getInstance().init(this);

        DatabaseManager.getInstance().init(this);

        CityUtil.loadCities(this);

        SSLocationUtil.locate(null);

        initLog();
        initNetLib();
        initShare();
        initCrash();
        initTrans();
        initLogin();
        initImageLoader();
        initBaseActivityDelegate();

        BugtagsHelper.start(this, false);

        // 视频缓存
        VideoCache.getProxy(instance);

        initRxjavaPlugin();

        registerActivityLifecycleCallbacks();

        // Both fonts are loaded eagerly here, so later getter calls return the cached Typeface.
        getDinBoldTypeFace();
        getGilroyExtraBoldFace();

        WebConfig.getInstance().setApplication(this);
    }

    private void initCrash() {
        AppConfig config = AppConfig.getInstance();
        // Crash handling starts with AppKeys.appKey and a false flag. This app then registers
        // itself as the uncaught-exception listener.
        config.init(getInstance(), AppKeys.appKey, false);
        config.setUncaughtExceptionListener(this);
    }

    private void initImageLoader() {
        DefaultImageLoader.getInstance().setDelegate(new GlideImageLoader());
    }

    private void initLog() {
        LogConfig cfg = new LogConfig();
        // Logging is turned off, and no thread info is shown.
        cfg.enabled = false;
        cfg.showThreadInfo = false;
        // No method lines and no thread info; the tag "SecondStudy" marks the console and disk logs.
        cfg.methodCount = 0;
        cfg.tag = "SecondStudy";

        DiskCacheLogger.init(cfg);
    }

    private void initLogin() {
        LoginConfig.Builder builder = new LoginConfig.Builder();
        builder.setQqAppId("YOUR_QQ_APP_ID");
        builder.setWechatAppId("YOUR_WECHAT_APP_ID");
        builder.setWeiboAppKey("YOUR_APP_SECRET");
        LoginConfig config = builder.build();
        LoginManager.getInstance().init(this, config);
    }

    private void initNetLib() {
        NetManager.getInstance().setContext(this);
        NetManager.getInstance().setListener(new SessionListener(this));
    }

    private void initRxjavaPlugin() {
        RxJavaPlugins.setErrorHandler(new RxErrorHandler(this));
    }

    private void initShare() {
        ShareConfig.Builder builder = new ShareConfig.Builder();
        builder.setQqAppId("YOUR_QQ_APP_ID");
        builder.setWxAppId("YOUR_WECHAT_APP_ID");
        builder.setAppSecret("YOUR_APP_SECRET");
        ShareConfig config = builder.build();
        ShareManager.getInstance().init(this, config);
    }

    private void initTrans() {
        DownloadConfig.getInstance()
                .setApplication(this)
                .setDebug(false);
    }

    private void registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new LifecycleTracker(this));
    }

    /**
     * Walks the stack from the top down and removes each activity before finishing it. Going
     * backwards keeps the index valid after each remove. A per-activity catch lets one failed
     * finish skip only that entry, and the outer catch means the method never throws.
     */
    public void finishAllActivity() {
        try {
            if (mActivityStack != null && mActivityStack.size() > 0) {
                for (int i = mActivityStack.size() - 1; i >= 0; i--) {
                    try {
                        mActivityStack.remove(i).finish();
                    } catch (Exception ex) {
                    }
                }
                mActivityStack.clear();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Loads DIN-Bold.otf from assets on the first call. If that fails the field stays null, so
     * each later call tries again and returns null until a load succeeds.
     */
    public Typeface getDinBoldTypeFace() {
        if (mDinBoldTypeFace == null) {
            try {
                mDinBoldTypeFace = Typeface.createFromAsset(getAssets(), "DIN-Bold.otf");
            } catch (Exception e) {
                mDinBoldTypeFace = null;
            }
        }
        return mDinBoldTypeFace;
    }

    /**
     * Same lazy pattern as getDinBoldTypeFace, for Gilroy-ExtraBold.otf. Null is returned while
     * loading keeps failing.
     */
    public Typeface getGilroyExtraBoldFace() {
        if (mGilroyExtraBoldFace == null) {
            try {
                mGilroyExtraBoldFace = Typeface.createFromAsset(getAssets(), "Gilroy-ExtraBold.otf");
            } catch (Exception e) {
                mGilroyExtraBoldFace = null;
            }
        }
        return mGilroyExtraBoldFace;
    }

    /**
     * Returns the URL produced by the VideoCache proxy for the given URL. The proxy is the same
     * one first requested in init.
     */
    public String getProxyUrl(String url) {
        return VideoCache.getProxy(getInstance()).getProxyUrl(url);
    }

    @Override
    public void onUncaughtExceptionHappen(Thread thread, Throwable ex) {

    }

    /**
     * Registers ActivityStackListener with ActivityObserverManager, passing this application to
     * the listener.
     */
    public void initBaseActivityDelegate() {
        ActivityObserverManager.getInstance().setObserver(new ActivityStackListener(this));
    }
}
