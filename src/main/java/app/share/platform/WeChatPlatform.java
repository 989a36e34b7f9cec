/*
 * Shares to WeChat through the WeChat open SDK and learns the outcome from a broadcast. init
 * creates the IWXAPI from the application context and registers a WeChatShareReceiver for
 * "action_wechat". share stores the callback and, if WeChat is installed, starts WeChatShareAction
 * on a new thread. The receiver reports the result to the stored callback. detach marks the
 * platform detached, detaches the API and unregisters the receiver.
 */
package app.share.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import image.util.StringIds;

public class WeChatPlatform implements PlatformHandler
{

    public static final String TAG = "p";

    public IWXAPI api;
    public Context context;
    public BroadcastReceiver receiver;
    /**
     * True between registration in init and unregistration in detach, so detach unregisters the
     * receiver at most once.
     */
    public boolean registered;
    public boolean detached;

    public ShareCallback callback;

    @Override
    public void detach()
    {
        detached = true;
        api.detach();
        if (registered)
        {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    /**
     * Empty, because results arrive through the registered broadcast receiver instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    }

    @Override
    public void init(@NonNull Context context, @NonNull ShareConfig config)
    {
        // The application context is kept, and the receiver is registered and later unregistered
        // on that same context.
        this.context = context.getApplicationContext();
        api = WXAPIFactory.createWXAPI(this.context, config.wxAppId);
        receiver = new WeChatShareReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_wechat");
        // Only this app's own broadcasts reach the receiver where the system can tell them apart.
        if (Build.VERSION.SDK_INT >= 33)
        {
            this.context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        else
        {
            this.context.registerReceiver(receiver, filter);
        }
        registered = true;
    }

    @Override
    public void share(@NonNull Context context, int type, @NonNull ShareContent content, @NonNull ShareCallback callback)
    {
        this.callback = callback;
        if (api.isWXAppInstalled())
        {
            new Thread(new WeChatShareAction(this, type, content)).start();
        }
        else
        {
            callback.onFail(this.context.getString(StringIds.lib_loginshare_wechat_not_install), "");
        }
    }

    public static ShareCallback getCallback(WeChatPlatform wxPlatform)
    {
        return wxPlatform.callback;
    }

    public static boolean isDetached(WeChatPlatform wxPlatform)
    {
        return wxPlatform.detached;
    }

    public static IWXAPI getApi(WeChatPlatform wxPlatform)
    {
        return wxPlatform.api;
    }

    public static String getTag() {
        return TAG;
    }

    public static String makeTransaction(WeChatPlatform wxPlatform, String type)
    {
        return wxPlatform.buildTransaction(type);
    }

    public final String buildTransaction(final String type)
    {
        // Appends the current time in milliseconds to the type; for example, type "img" at 12345
        // ms gives "img12345", and a null type yields just "12345".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
