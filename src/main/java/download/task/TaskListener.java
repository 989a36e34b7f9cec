package download.task;

import download.error.DownloadError;

/**
 * provide a callback listener to get logs while task is running
 */
public interface TaskListener {
    void onStart();

    /**
     * download finished callback
     */
    void onFinish();

    /**
     * progress callback
     *
     * @param progress unit:bit
     */
    void onProgress(long progress, int speed);

    /**
     * error callback
     */
    void onError(DownloadError error);

    /**
     * download finish callback
     *
     * @param path converted path
     */
    void onResult(boolean result, String path);

    /**
     * task is cancelled by user
     */
    void onCancel();

    /**
     * task is paused by user
     */
    void onPause();
}
