/*
 * Runnable that ShareDataTask posts to the UI thread for type 2 image shares. With an image it
 * calls Tencent.shareToQQ on the platform's activity, with the platform as listener so results
 * reach its callback; otherwise it fails with "no image" and code "0".
 */
package app.share.platform;

import android.os.Bundle;

public class QQImageShareAction implements Runnable
{

    public final Bundle params;
    public final boolean hasImage;
    public final ShareDataTask shareDataTask;

    public QQImageShareAction(ShareDataTask shareDataTask, boolean hasImage, Bundle params)
    {
        this.shareDataTask = shareDataTask;
        this.hasImage = hasImage;
        this.params = params;
    }

    @Override
    public void run()
    {
        if (hasImage)
        {
            QQPlatform.getTencent(shareDataTask.qqPlatform).shareToQQ(QQPlatform.getActivity(shareDataTask.qqPlatform), params, shareDataTask.qqPlatform);
        }
        else
        {
            shareDataTask.callback.onFail("no image", String.valueOf(0));
        }
    }
}
