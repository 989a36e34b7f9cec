/*
 * Singleton entry point that picks and drives one platform handler per share. init only stores the
 * config, so it must run before share, which passes that config to the handler's init. share
 * detaches the previous handler, checks network availability, creates a handler for the type, and
 * calls its init and then its share. onActivityResult and detach forward to whichever handler is
 * current.
 */
package app.share.platform;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;

import image.util.BitmapUtils;
import image.util.StringIds;

public class ShareManager implements PlatformHandler
{
    public PlatformHandler handler;

    public ShareConfig config;

    public static ShareManager instance;

    public static ShareManager getInstance()
    {
        // Created lazily on the first call; later calls return the same instance.
        if (instance == null)
        {
            instance = new ShareManager();
        }
        return instance;
    }

    public ShareConfig getConfig()
    {
        return config;
    }

    @Override
    public void detach()
    {
        if (handler != null)
        {
            handler.detach();
        }
        handler = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (handler != null)
        {
            handler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void init(@NonNull Context context, @NonNull ShareConfig config)
    {
        this.config = config;
    }

    @Override
    public void share(@NonNull Context context, int type, @NonNull ShareContent content, @NonNull ShareCallback callback)
    {
        if (handler != null)
        {
            handler.detach();
        }
        // With no network, no new handler is created and the callback fails at once with the
        // no-network string and code "0".
        if (BitmapUtils.isNetworkAvailable(context))
        {
            // 1, 2: QQ; 3, 4: WeChat; 5: Weibo
            switch (type)
            {
                case 3:
                case 4:
                    handler = new WeChatPlatform();
                    break;
                case 1:
                case 2:
                    handler = new QQPlatform();
                    break;
                case 5:
                    handler = new WeiboPlatform();
                    break;
            }

            if (handler != null)
            {
                handler.init(context, config);
                handler.share(context, type, content, callback);
            }
        }
        else
        {
            callback.onFail(context.getString(StringIds.lib_loginshare_share_no_net), String.valueOf(0));
        }
    }
}
