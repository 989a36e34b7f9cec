/*
 * Runs on the thread QQPlatform.share starts and turns ShareContent into the Bundle the Tencent
 * SDK expects. It resolves an image from a file path, a saved bitmap or a downloaded URL, as the
 * kind of share requires. Blocking work such as the image download and saving bitmaps to files
 * happens here. The finished parameters are then posted to the platform activity's UI thread
 * inside QQShareAction, QQImageShareAction or QzoneShareAction, or inside InvalidTypeAction for
 * any other type. Each action uses hasImage to decide whether to call the SDK or to fail with "no
 * image".
 */
package app.share.platform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import image.log.DiskCacheLogger;
import image.util.BitmapUtils;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

public class ShareDataTask implements Runnable
{

    public final Context context;
    /**
     * True when ShareContent.shareType is 1, which selects the image-share parameters.
     */
    public final boolean asImage;
    public final int type;
    public final ShareContent content;
    public final ShareCallback callback;

    public final QQPlatform qqPlatform;

    public ShareDataTask(QQPlatform qqPlatform, ShareContent content, boolean asImage, int type, Context context, ShareCallback callback)
    {
        this.qqPlatform = qqPlatform;
        this.content = content;
        this.asImage = asImage;
        this.type = type;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run()
    {
        // Tells the posted action whether an image parameter was resolved; it stays false unless a
        // branch sets it.
        boolean hasImage = false;

        Bundle params = new Bundle();
        params.putString("title", content.title);
        params.putString("summary", content.summary);
        params.putString("targetUrl", content.targetUrl);
        // Set only for image shares. Only the type 1 branch sends this bundle as an image share,
        // because type 2 image shares build imageParams instead.
        if (asImage)
        {
            params.putInt("req_type", 5);
        }
        // An empty or null appName falls back to the application info's name, read from the
        // platform activity, which init must have set.
        if (TextUtils.isEmpty(content.appName))
        {
            params.putString("appName", QQPlatform.getActivity(qqPlatform).getApplication().getApplicationInfo().name);
        }
        else
        {
            params.putString("appName", content.appName);
        }

        // type 1: QQ friends, type 2: Qzone
        switch (type)
        {
            case 1:
                if (asImage)
                {

                    // Image priority here is the local path, then the bitmap saved to a file, then
                    // imageUrl downloaded and saved, since only a local path is put in the bundle.
                    if (!TextUtils.isEmpty(content.imageLocalUrl))
                    {
                        params.putString("imageLocalUrl", content.imageLocalUrl);
                        hasImage = true;
                    }
                    else if (content.imageBitmap != null)
                    {
                        // A failed save is only logged, which leaves hasImage false, so the action
                        // fails with "no image".
                        try
                        {
                            String path = BitmapUtils.saveShareImage(context, content.imageBitmap);
                            DiskCacheLogger.logWarn(path);
                            params.putString("imageLocalUrl", path);
                            hasImage = true;
                        }
                        catch (Exception e)
                        {
                            DiskCacheLogger.logInfo(e.getMessage());
                        }
                    }
                    else if (!TextUtils.isEmpty(content.imageUrl))
                    {
                        // Assumed true at first, and reset to false when the download throws,
                        // decodes to null, or saving the bitmap fails.
                        hasImage = true;
                        Bitmap bitmap = null;
                        try
                        {
                            bitmap = BitmapFactory.decodeStream(new URL(content.imageUrl).openStream());
                        }
                        catch (IOException e)
                        {
                            DiskCacheLogger.logInfo(e.getMessage());
                            hasImage = false;
                        }
                        if (bitmap != null)
                        {
                            try
                            {
                                String path = BitmapUtils.saveShareImage(context, bitmap);
                                params.putString("imageLocalUrl", path);
                            }
                            catch (Exception e)
                            {
                                DiskCacheLogger.logInfo(e.getMessage());
                                hasImage = false;
                            }
                        }
                        else
                        {
                            hasImage = false;
                        }
                    }
                    else
                    {
                        // With no image source at all, hasImage is true, so the action still calls
                        // shareToQQ with no image path in the bundle.
                        hasImage = true;
                    }
                }
                else
                {
                    // Text shares prefer the local path, then the remote imageUrl passed as is,
                    // then the bitmap saved to a file; with none of these, hasImage stays false.
                    if (!TextUtils.isEmpty(content.imageLocalUrl))
                    {
                        params.putString("imageLocalUrl", content.imageLocalUrl);
                        hasImage = true;
                    }
                    else if (!TextUtils.isEmpty(content.imageUrl))
                    {
                        params.putString("imageUrl", content.imageUrl);
                        hasImage = true;
                    }
                    else if (content.imageBitmap != null)
                    {
                        try
                        {
                            String path = BitmapUtils.saveShareImage(context, content.imageBitmap);
                            DiskCacheLogger.logWarn(path);
                            params.putString("imageLocalUrl", path);
                            hasImage = true;
                        }
                        catch (Exception e)
                        {
                            DiskCacheLogger.logInfo(e.getMessage());
                        }
                    }
                }
                // The SDK call runs on the activity's UI thread through QQShareAction; the bundle
                // is complete before posting, and nothing here touches it afterwards.
                QQPlatform.getActivity(qqPlatform).runOnUiThread(new QQShareAction(this, hasImage, params));
                break;
            case 2:
                if (asImage)
                {
                    // image shares to Qzone are sent through shareToQQ with their own parameters
                    Bundle imageParams = new Bundle();
                    // cflag 1 is sent together with req_type 5; the title, summary, targetUrl and
                    // appName from params are not in this bundle.
                    imageParams.putInt("req_type", 5);
                    imageParams.putInt("cflag", 1);

                    // Same priority as type 1 image shares: the local path, then the saved bitmap,
                    // then the downloaded and saved URL.
                    if (!TextUtils.isEmpty(content.imageLocalUrl))
                    {
                        imageParams.putString("imageLocalUrl", content.imageLocalUrl);
                        hasImage = true;
                    }
                    else if (content.imageBitmap != null)
                    {
                        try
                        {
                            String path = BitmapUtils.saveShareImage(context, content.imageBitmap);
                            imageParams.putString("imageLocalUrl", path);
                            hasImage = true;
                        }
                        catch (Exception e)
                        {
                            DiskCacheLogger.logInfo(e.getMessage());
                        }
                    }
                    else if (!TextUtils.isEmpty(content.imageUrl))
                    {
                        // Unlike type 1, hasImage starts false here and becomes true only after
                        // the downloaded bitmap has been saved.
                        Bitmap bitmap = null;
                        try
                        {
                            bitmap = BitmapFactory.decodeStream(new URL(content.imageUrl).openStream());
                        }
                        catch (IOException e)
                        {
                            DiskCacheLogger.logInfo(e.getMessage());
                            hasImage = false;
                        }
                        if (bitmap != null)
                        {
                            try
                            {
                                String path = BitmapUtils.saveShareImage(context, bitmap);
                                imageParams.putString("imageLocalUrl", path);
                                hasImage = true;
                            }
                            catch (Exception e)
                            {
                                DiskCacheLogger.logInfo(e.getMessage());
                                hasImage = false;
                            }
                        }
                    }
                    else
                    {
                        // Having no image source at all still sets hasImage true, so shareToQQ is
                        // called without an image path.
                        hasImage = true;
                    }
                    // For example, shareType 1 with only a bitmap gives imageParams {req_type 5,
                    // cflag 1, imageLocalUrl = saved path} and hasImage true.
                    QQPlatform.getActivity(qqPlatform).runOnUiThread(new QQImageShareAction(this, hasImage, imageParams));
                }
                else
                {
                    // Text shares to Qzone use req_type 1 and pass the image as a one-element
                    // string list, not a single string.
                    params.putInt("req_type", 1);

                    ArrayList<String> list = new ArrayList<>();
                    if (!TextUtils.isEmpty(content.imageLocalUrl))
                    {
                        list.add(content.imageLocalUrl);
                        params.putStringArrayList("imageLocalUrl", list);
                        hasImage = true;
                    }
                    else if (!TextUtils.isEmpty(content.imageUrl))
                    {
                        list.add(content.imageUrl);
                        params.putStringArrayList("imageUrl", list);
                        hasImage = true;
                    }
                    else if (content.imageBitmap != null)
                    {
                        try
                        {
                            String path = BitmapUtils.saveShareImage(context, content.imageBitmap);
                            DiskCacheLogger.logWarn(path);
                            list.add(path);
                            params.putStringArrayList("imageLocalUrl", list);
                            hasImage = true;
                        }
                        catch (Exception e)
                        {
                            // A failed bitmap save is reported to the callback directly from this
                            // worker thread with code "0"; hasImage stays false for the posted
                            // action.
                            callback.onFail(e.getMessage(), String.valueOf(0));
                            hasImage = false;
                        }
                    }
                    QQPlatform.getActivity(qqPlatform).runOnUiThread(new QzoneShareAction(this, hasImage, params));
                }
                break;
            default:
                // Any type other than 1 or 2 fails with "invalid type" on the UI thread.
                QQPlatform.getActivity(qqPlatform).runOnUiThread(new InvalidTypeAction(ShareDataTask.this));
                break;
        }
    }
}
