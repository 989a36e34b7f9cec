/*
 * Control for one upload: start, cancel, or attach a listener, with setListener returning the
 * control so calls chain.
 */
package app.upload;

/************************
 * @description : 上传文件
 ************************/
public interface UploadControl {

    void start();

    void cancel();

    UploadControl setListener(UploadListener listener);
}
