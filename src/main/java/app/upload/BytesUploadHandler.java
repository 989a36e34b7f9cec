/*
 * Relays the result of a byte-array upload to the owning task's listener: a successful
 * ResponseInfo is logged and passed on through onSuccess with the key and server JSON, anything
 * else through onFailure; with no listener set, only the log line happens.
 */
package app.upload;

import app.util2.Logger;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

/**
 * 上传字节
 */
public class BytesUploadHandler implements UpCompletionHandler {

    public final UploadTask task;

    public BytesUploadHandler(UploadTask task) {
        this.task = task;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {

        if (info.isOK()) {
            Logger.debug("LibTrans", "File upload success : " + key);
            // The listener is read at completion time, so one set after start still receives the
            // result.
            if (UploadTask.getListener(task) != null) UploadTask.getListener(task).onSuccess(key, info, response);
        } else {
            Logger.error("LibTrans", "File upload fail : " + key);
            if (UploadTask.getListener(task) != null) UploadTask.getListener(task).onFailure(info);
        }
    }
}
