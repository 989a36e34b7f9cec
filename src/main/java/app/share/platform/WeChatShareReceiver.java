/*
 * BroadcastReceiver that turns a WeChat share-result broadcast into a call on the platform's
 * current ShareCallback, reading the result code and message from the intent extras.
 */
package app.share.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import image.log.DiskCacheLogger;

public class WeChatShareReceiver extends BroadcastReceiver
{

    public final WeChatPlatform wxPlatform;

    public WeChatShareReceiver(WeChatPlatform wxPlatform)
    {
        this.wxPlatform = wxPlatform;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // A missing "code" extra defaults to 3, which falls to the failure branch with the "msg"
        // extra, which may be null.
        int resultCode = intent.getIntExtra("code", 3);
        String resultMessage = intent.getStringExtra("msg");

        if (WeChatPlatform.getCallback(wxPlatform) != null)
        {
            // 1: success, 2: cancelled, anything else: failure
            switch (resultCode)
            {
                case 1:
                    WeChatPlatform.getCallback(wxPlatform).onSuccess();
                    break;
                case 2:
                    WeChatPlatform.getCallback(wxPlatform).onCancel();
                    break;
                default:
                    WeChatPlatform.getCallback(wxPlatform).onFail(resultMessage, "");
            }
        }
        else
        {
            // Without a stored callback, the result is only logged under the platform tag.
            DiskCacheLogger.logTaggedInfo(WeChatPlatform.getTag(), "ShareCallback is null");
        }
    }
}
