/*
 * Drives QQ login through the Tencent SDK. init needs an Activity to start login from, keeps the
 * application context, and creates the Tencent instance from the config's QQ app id. login checks
 * that QQ is installed, then starts authorization with a QqAuthListener that it keeps so
 * onActivityResult can route the SDK's result back to it.
 */
package d.h.a.e.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;

import image.util.StringIds;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class QqLogin implements LoginPlatform {

    public Tencent tencent;
    public Context appContext;
    public Activity activity;
    public IUiListener listener;

    public QqLogin() {
    }

    /**
     * These static accessors let the listeners reach this platform's Tencent instance and context.
     */
    public static Tencent getTencent(QqLogin qqLogin) {
        return qqLogin.tencent;
    }

    public static Context getAppContext(QqLogin qqLogin) {
        return qqLogin.appContext;
    }

    @Override
    public void detach() {
        // init must have run, since releaseResource is called on the instance it created.
        tencent.releaseResource();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes used by the Tencent SDK for its login results
        if (requestCode == 11101 ||
                requestCode == 10102) {
            // Results go to the listener from the last login call; other request codes are
            // ignored.
            Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        }
    }

    @Override
    public void init(@NonNull Context context, @NonNull LoginConfig config) {
        if (context instanceof Activity) {
            activity = (Activity) context;
            appContext = context.getApplicationContext();
            tencent = Tencent.createInstance(config.qqAppId, appContext);
        } else {
            throw new IllegalArgumentException("QQLogin init need Activity");
        }
    }

    @Override
    public void login(@NonNull LoginCallback callback) {
        if (tencent.isQQInstalled(appContext)) {
            listener = new QqAuthListener(this, callback);
            tencent.login(activity, "all", listener);
        } else {
            // Without QQ installed, the failure message comes from string resources and the code
            // is empty.
            callback.onFailure(activity.getString(StringIds.lib_loginshare_qq_not_install), "");
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static final String TAG = "i";
}
