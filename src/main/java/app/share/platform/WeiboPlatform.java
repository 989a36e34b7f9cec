/*
 * Shares to Weibo through the Weibo SDK. init requires an Activity, installs the SDK with the
 * configured app key and redirect URL, and registers a WbShareHandler. share stores the callback
 * and, if Weibo is installed, runs WeiboShareAction on a new thread. The SDK result reaches
 * onActivityResult, which hands the intent to the handler; the handler then calls one of the
 * WbShareCallback methods, each of which forwards to the stored callback.
 */
package app.share.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;

public class WeiboPlatform implements PlatformHandler, WbShareCallback
{
    public Activity activity;
    public WbShareHandler shareHandler;
    public ShareCallback callback;

    @Override
    public void detach()
    {
        // Only the activity reference is dropped; the share handler is kept.
        activity = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Every result is handed over without checking the request code, and doResultIntent calls
        // back into this object.
        shareHandler.doResultIntent(data, this);
    }

    @Override
    public void onWbShareCancel()
    {
        callback.onCancel();
    }

    @Override
    public void onWbShareFail()
    {
        callback.onFail("error", "");
    }

    @Override
    public void onWbShareSuccess()
    {
        callback.onSuccess();
    }

    @Override
    public void init(@NonNull Context context, @NonNull ShareConfig config)
    {
        if (!(context instanceof Activity))
        {
            throw new IllegalArgumentException("QQLogin init need Activity");
        }
        activity = (Activity) context;
        WbSdk.install(context.getApplicationContext(), new AuthInfo(context.getApplicationContext(), config.weiboAppKey, config.weiboRedirectUrl, "all"));
        shareHandler = new WbShareHandler(activity);
        shareHandler.registerApp();
    }

    @Override
    public void share(@NonNull Context context, int type, @NonNull ShareContent content, @NonNull ShareCallback callback)
    {
        this.callback = callback;
        if (WbSdk.isWbInstall(context))
        {
            new Thread(new WeiboShareAction(this, content)).start();
        }
        else
        {
            callback.onFail("未安装微博", "");
        }
    }

    public static WbShareHandler getShareHandler(WeiboPlatform weiboPlatform)
    {
        return weiboPlatform.shareHandler;
    }
}
