/*
 * Pairs a failed URL with its reason; toString joins the reason's error code and suggestion with
 * the URL for logging.
 */
package download.error;

import com.fz.lib.trans.data.DownloadErrorReason;

public class DownloadError {
    public DownloadErrorReason reason;
    public String url;

    public DownloadError(String url, DownloadErrorReason reason) {
        this.url = url;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason.errorCode + "，" + reason.suggest + ", url : " + url;
    }
}
