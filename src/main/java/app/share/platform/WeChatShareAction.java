/*
 * Builds one WeChat share request from a ShareContent and sends it when run. Image shares
 * (shareType 1) carry the picture itself plus a thumbnail. Every other share type sends a webpage
 * link to targetUrl with a 200x200 thumbnail. For either kind, the image source is picked in
 * order: in-memory bitmap, then remote imageUrl, then local imageLocalUrl. A remote image is read
 * with a blocking network call on whatever thread runs this action.
 */
package app.share.platform;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import image.util.BitmapUtils;

import java.io.IOException;
import java.net.URL;

public class WeChatShareAction implements Runnable
{

    /**
     * Only the value 4 selects the timeline scene; every other value sends to a chat session.
     */
    public final int type;
    public final ShareContent content;
    public final WeChatPlatform wxPlatform;

    public WeChatShareAction(WeChatPlatform wxPlatform, int type, ShareContent content)
    {
        this.wxPlatform = wxPlatform;
        this.type = type;
        this.content = content;
    }

    @Override
    public void run()
    {
        boolean shareToTimeLine = false;

        // type 4 shares to the WeChat moments timeline
        if (type == 4)
        {
            shareToTimeLine = true;
        }

        WXMediaMessage wxMediaMessage = new WXMediaMessage();

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // On the timeline the summary doubles as the title. For example, type 4 with title "A" and
        // summary "B" yields title "B" and description "B".
        wxMediaMessage.title = shareToTimeLine ? content.summary : content.title;

        wxMediaMessage.description = content.summary;

        // Any shareType other than 1, including 0, takes the webpage branch below.
        if (content.shareType == 1)
        {
            if (content.imageBitmap != null)
            {
                WXImageObject wxImageObject = new WXImageObject(content.imageBitmap);

                wxMediaMessage.mediaObject = wxImageObject;

                // The thumbnail comes from the full-size bitmap here and in the URL case. The
                // local-file case below uses compressThumbnail instead.
                wxMediaMessage.thumbData = BitmapUtils.compressToBytes(content.imageBitmap, true);
            }
            else if (!TextUtils.isEmpty(content.imageUrl))
            {
                Bitmap bitmap = null;
                try
                {
                    // On an IOException the bitmap stays null. Data that cannot be decoded also
                    // leaves it null, so both cases end in the failure path below.
                    bitmap = BitmapFactory.decodeStream(new URL(content.imageUrl).openStream());
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                if (bitmap != null)
                {
                    WXImageObject wxImageObject = new WXImageObject(bitmap);
                    wxMediaMessage.mediaObject = wxImageObject;
                    wxMediaMessage.thumbData = BitmapUtils.compressToBytes(bitmap, true);
                }
            }
            else if (!TextUtils.isEmpty(content.imageLocalUrl))
            {
                Bitmap bitmap = BitmapFactory.decodeFile(content.imageLocalUrl);
                if (bitmap != null)
                {
                    WXImageObject wxImageObject = new WXImageObject(bitmap);
                    wxMediaMessage.mediaObject = wxImageObject;
                    wxMediaMessage.thumbData = BitmapUtils.compressThumbnail(bitmap);
                }
            }

            // The transaction tag is set before the failure check, so a failed image share still
            // gets an "img" tag, though the request is never sent.
            req.transaction = WeChatPlatform.makeTransaction(wxPlatform, "img");
            if (wxMediaMessage.mediaObject == null)
            {
                // No image could be had (download or decode failed): the share fails, and the
                // callback hears it on the main thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (WeChatPlatform.getCallback(wxPlatform) != null)
                    {
                        WeChatPlatform.getCallback(wxPlatform).onFail("图片获取失败", "");
                    }
                });
                return;
            }
        }
        else
        {
            if (content.imageBitmap != null)
            {
                // The image is stretched to exactly 200x200, whatever its aspect ratio. A 400x200
                // source therefore gets squashed horizontally.
                wxMediaMessage.thumbData = BitmapUtils.compressToBytes(Bitmap.createScaledBitmap(content.imageBitmap, 200, 200, true), true);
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
                    wxMediaMessage.thumbData = BitmapUtils.compressToBytes(Bitmap.createScaledBitmap(bitmap, 200, 200, true), true);
                }
            }
            else if (!TextUtils.isEmpty(content.imageLocalUrl))
            {
                Bitmap bitmap = BitmapFactory.decodeFile(content.imageLocalUrl);
                if (bitmap != null)
                {
                    wxMediaMessage.thumbData = BitmapUtils.compressToBytes(Bitmap.createScaledBitmap(bitmap, 200, 200, true), true);
                }
            }

            WXWebpageObject webpageObject = new WXWebpageObject();

            // targetUrl is passed through without any check. If every image source is missing or
            // fails to decode, the link is still sent, just without thumbData.
            webpageObject.webpageUrl = content.targetUrl;

            wxMediaMessage.mediaObject = webpageObject;

            req.transaction = WeChatPlatform.makeTransaction(wxPlatform, "webpage");
        }

        req.message = wxMediaMessage;

        // The scene is chosen from the same flag that chose the title above.
        req.scene = shareToTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // When the platform is detached, the request is dropped and no callback is told.
        if (!WeChatPlatform.isDetached(wxPlatform))
        {
            WeChatPlatform.getApi(wxPlatform).sendReq(req);
        }
    }
}
