package app.share.platform;

/**
 * Receives the outcome of a share. Several callers pass an empty string or "0" as code.
 */
public interface ShareCallback
{

    /**
     * 取消
     */
    void onCancel();

    /**
     * 成功
     */
    void onSuccess();

    /**
     * 失败
     *
     * @param error 错误信息
     */
    void onFail(String error,String code);
}
