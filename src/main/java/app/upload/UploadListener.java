/*
 * Callbacks fired by UploadTask: onStart and onCancel from start and cancel, onProgress when the
 * whole percentage changes, and onSuccess or onFailure from the completion handlers.
 */
package app.upload;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/************************
 * @description : 文件上传回调监听
 ************************/

public interface UploadListener {

    void onStart();

    /**
     * @param percent 进度(%)
     */
    void onProgress(int percent);

    /**
     * 文件上传失败
     */
    void onFailure(ResponseInfo info);

    /**
     * 文件上传完成
     */
    void onSuccess(String key, ResponseInfo info, JSONObject response);

    void onCancel();

}
