/*
 * Runnable that QQPlatform.onError posts to the UI thread; it passes the SDK error's message, and
 * its numeric code as a string, to the platform's current ShareCallback.
 */
package app.share.platform;

import com.tencent.tauth.UiError;

public class QQErrorAction implements Runnable
{

    public final UiError error;
    public final QQPlatform qqPlatform;

    public QQErrorAction(QQPlatform qqPlatform, UiError error)
    {
        this.qqPlatform = qqPlatform;
        this.error = error;
    }

    @Override
    public void run()
    {
        ShareCallback callback = QQPlatform.getCallback(qqPlatform);
        callback.onFail(error.errorMessage, String.valueOf(error.errorCode));
    }
}
