/*
 * Runnable posted to the UI thread that fails the task's share through its callback with "invalid
 * type".
 */
package app.share.platform;

public class InvalidTypeAction implements Runnable
{

    public final ShareDataTask shareDataTask;

    public InvalidTypeAction(ShareDataTask shareDataTask)
    {
        this.shareDataTask = shareDataTask;
    }

    @Override
    public void run()
    {
        shareDataTask.callback.onFail("invalid type", "");
    }
}
