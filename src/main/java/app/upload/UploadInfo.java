/*
 * Carries what one upload needs: the payload, its key and token, plus optional params, MIME type
 * and CRC flag that UploadTask copies into its UploadOptions.
 */
package app.upload;

import java.io.File;
import java.util.Map;

/************************
 * @description : 上传信息
 ************************/

public class UploadInfo<T> {
    public String key;                      // 文件名称
    public T data;                          // 待上传的数据 byte[]、文件路径或 File
    public String token;                    // 上传验证信息

    public Map<String, String> params;
    public String mimeType;
    public boolean checkCrc = false;

    public UploadInfo(T data, String key, String token) {
        if (data == null) throw new NullPointerException("data of QiNiuUploadInfo not be null");
        // Only String, byte[] and File are accepted; an Integer, say, throws
        // IllegalArgumentException, and null is rejected above, so data is never null afterwards.
        if ((data instanceof String) || (data instanceof byte[]) || (data instanceof File)) {
            this.data = data;
        } else {
            throw new IllegalArgumentException("The afferent data must be instanceof String/bytes[]/File");
        }
        // key and token are stored without checks and may be null.
        this.key = key;
        this.token = token;
    }
}
