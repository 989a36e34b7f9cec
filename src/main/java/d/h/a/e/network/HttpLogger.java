/*
 * Writes OkHttp log lines to DiskCacheLogger after masking credentials; empty lines are dropped,
 * lines starting with { or [ are logged at error level, and all others at debug level.
 */
package d.h.a.e.network;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import image.log.DiskCacheLogger;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {

    public final ApiClient owner;

    public HttpLogger(ApiClient owner) {
        this.owner = owner;
    }

    @Override
    public void log(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            String tag = ApiClient.getTag();
            // Mask credentials carried in request URLs and token responses
            message = message.replaceAll("((?:secret|access_token|refresh_token)=)[^&\\s]+", "$1***")
                    .replaceAll("(\"(?:access_token|refresh_token)\"\\s*:\\s*\")[^\"]*", "$1***");
            if (message.startsWith("{") || message.startsWith("[")) {
                DiskCacheLogger.logTaggedError(tag, message);
            } else {
                DiskCacheLogger.logTaggedDebug(tag, message);
            }
        }
    }
}
