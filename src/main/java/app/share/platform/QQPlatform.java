/*
 * Shares to QQ and Qzone through the Tencent SDK. init keeps the Activity and creates the Tencent
 * instance, and must precede share. share stores the callback, then hands the content to a
 * ShareDataTask on a new thread; that task posts an action Runnable back to the activity's UI
 * thread, which calls the SDK with this object as IUiListener. The SDK reports the outcome through
 * onActivityResult and the listener methods, which forward it to the stored callback.
 */
package app.share.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import image.util.StringIds;

public class QQPlatform implements PlatformHandler, IUiListener
{
    public Tencent tencent;
    public Activity activity;
    public ShareCallback callback;

    @Override
    public void detach()
    {
        tencent.releaseResource();
        activity = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // QQ share and Qzone share request codes
        if (requestCode == 10103 || requestCode == 10104)
        {
            Tencent.onActivityResultData(requestCode, resultCode, data, this);
        }
    }

    @Override
    public void onCancel()
    {
        callback.onCancel();
    }

    @Override
    public void onComplete(Object response)
    {
        callback.onSuccess();
    }

    @Override
    public void onError(UiError uiError)
    {
        // Errors reach the callback through QQErrorAction run on the activity's UI thread, while
        // onCancel and onComplete call the callback directly.
        activity.runOnUiThread(new QQErrorAction(QQPlatform.this, uiError));
    }

    @Override
    public void init(@NonNull Context context, @NonNull ShareConfig config)
    {
        // A non-Activity context is rejected with IllegalArgumentException, because the SDK share
        // calls and the UI-thread posting both use the Activity.
        if (!(context instanceof Activity))
        {
            throw new IllegalArgumentException("QQLogin init need Activity");
        }
        activity = (Activity) context;
        tencent = Tencent.createInstance(config.qqAppId, context);
    }

    @Override
    public void share(@NonNull Context context, int type, @NonNull ShareContent content, @NonNull final ShareCallback callback)
    {
        boolean asImage = false;
        if (content.shareType == 1)
        {
            asImage = true;
        }
        // Stored before the install check, so the listener methods and the share actions can reach
        // it through getCallback.
        this.callback = callback;
        if (tencent.isQQInstalled(context))
        {
            new Thread(new ShareDataTask(QQPlatform.this, content, asImage, type, context, callback)).start();
        }
        else
        {
            callback.onFail(activity.getString(StringIds.lib_loginshare_qq_not_install), "");
        }
    }

    public static Activity getActivity(QQPlatform qqPlatform)
    {
        return qqPlatform.activity;
    }

    public static Tencent getTencent(QQPlatform qqPlatform)
    {
        return qqPlatform.tencent;
    }

    public static ShareCallback getCallback(QQPlatform qqPlatform)
    {
        return qqPlatform.callback;
    }
}
