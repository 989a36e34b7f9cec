/*
 * Builds a Weibo multi-message from ShareContent on the worker thread that WeiboPlatform.share
 * starts, then passes it to the platform's share handler.
 */
package app.share.platform;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

import java.io.IOException;
import java.net.URL;

public class WeiboShareAction implements Runnable
{

    public final WeiboPlatform weiboPlatform;
    public final ShareContent content;

    public WeiboShareAction(WeiboPlatform weiboPlatform, ShareContent content)
    {
        this.weiboPlatform = weiboPlatform;
        this.content = content;
    }

    @Override
    public void run()
    {
        WeiboMultiMessage multiMessage = new WeiboMultiMessage();

        TextObject textObject = new TextObject();
        // Joins the title, summary and URL; for example, title "Hi", summary "S" and URL "u" give
        // "#Hi#\nS\nu", and a null field is concatenated as the text "null".
        textObject.text = "#" + content.title + "#" + "\n" + content.summary + "\n" + content.targetUrl;
        multiMessage.textObject = textObject;

        ImageObject imageObject = new ImageObject();

        // Image source priority is the bitmap, then the local file, then a blocking download of
        // imageUrl; the first non-empty source is used.
        if (content.imageBitmap != null)
        {
            imageObject.setImageObject(content.imageBitmap);
        }
        else if (!TextUtils.isEmpty(content.imageLocalUrl))
        {
            imageObject.setImageObject(BitmapFactory.decodeFile(content.imageLocalUrl));
        }
        else if (!TextUtils.isEmpty(content.imageUrl))
        {
            Bitmap bitmap = null;
            try
            {
                bitmap = BitmapFactory.decodeStream(new URL(content.imageUrl).openStream());
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            if (bitmap != null)
            {
                imageObject.setImageObject(bitmap);
            }
        }
        // The image object is attached even when no source was set or the download failed, and in
        // that case it carries no image.
        multiMessage.imageObject = imageObject;

        WeiboPlatform.getShareHandler(weiboPlatform).shareMessage(multiMessage, false);
    }
}
