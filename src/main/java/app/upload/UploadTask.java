/*
 * Runs one upload through the Qiniu SDK and reports it to an UploadListener. The constructor
 * builds a private UploadManager aimed at uploadUrl; start builds UploadOptions on first use, with
 * this task as both progress handler and cancellation signal, then hands the data to uploadFile or
 * uploadBytes. Progress arrives through progress, cancellation is signalled by the cancelled flag,
 * and completion goes to a BytesUploadHandler or FileUploadHandler, which read the listener back
 * through getListener.
 */
package app.upload;

import app.util2.Logger;

import android.net.Uri;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;

public class UploadTask<T> implements UploadControl, UpProgressHandler, UpCancellationSignal {

    /**
     * Upload host of the form upload (scheme and host[:port]); the start and the tests point it at
     * the stand-in server before the first upload.
     */
    public static String uploadUrl = "https://upload.qiniup.com";

    /**
     * Built on the first start and kept, so later starts reuse params, MIME type and CRC flag as
     * they were then; changing info afterwards does not reach it.
     */
    public UploadOptions options;

    public UploadManager manager;

    public UploadInfo<T> info;

    /**
     * Starts at 0, so a first report of 0% is not forwarded to the listener.
     */
    public int lastPercent = 0;

    public boolean cancelled = false;
    public boolean started = false;

    public UploadListener listener;

    public UploadTask(UploadInfo<T> info) {
        this.info = info;
        // Each task owns its own UploadManager, sending to uploadUrl.
        Uri host = Uri.parse(uploadUrl);
        this.manager = new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{host.getEncodedAuthority()}))
                .useHttps("https".equals(host.getScheme())).build());
    }

    private static final String LOG_TAG = "LibTrans";

    @Override
    public void progress(String key, double percent) {
        // The fraction is scaled and truncated, so 0.456 becomes 45; the listener hears only when
        // that whole number changes.
        int p = (int) (percent * 100);
        if (lastPercent != p) {
            Logger.debug(LOG_TAG, "File uploading : " + p + "%");
            lastPercent = p;
            if (listener != null) listener.onProgress(lastPercent);
        }
    }

    @Override
    public boolean isCancelled() {
        // Passed to the SDK as the UpCancellationSignal in options; cancel sets it and start
        // clears it.
        return cancelled;
    }

    @Override
    public void start() {
        // reset
        cancelled = false;
        if (options == null) {
            options = new UploadOptions(info.params, info.mimeType, info.checkCrc, this, this);
        }
        // A String is treated as a file path and goes through uploadFile like a File.
        if (info.data instanceof String || info.data instanceof File) {
            uploadFile();
        } else if (info.data instanceof byte[]) {
            uploadBytes();
        }

        Logger.debug(LOG_TAG, "QiNiuUploadTask start : " + info.data.toString());
        // onStart fires after put has been called, not before the data is handed over.
        if (listener != null) listener.onStart();
    }

    @Override
    public void cancel() {
        Logger.debug(LOG_TAG, "QiNiuUploadTask cancel  : " + info.data.toString());
        // Only raises the flag; onCancel fires here, at once, not when the SDK stops.
        cancelled = true;
        if (listener != null) listener.onCancel();
    }

    public final void uploadBytes() {
        manager.put((byte[]) info.data, info.key, info.token, new BytesUploadHandler(this), options);
    }

    public final void uploadFile() {
        File file = null;
        if (info.data instanceof String) {
            file = new File((String) info.data);
        } else if (info.data instanceof File) {
            file = (File) info.data;
        }
        manager.put(file, info.key, info.token, new FileUploadHandler(this), options);
    }

    public UploadControl setListener(UploadListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Used by both completion handlers to fetch the listener at completion time.
     */
    public static UploadListener getListener(UploadTask task) {
        return task.listener;
    }
}
