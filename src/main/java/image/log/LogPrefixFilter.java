/*
 * Disk log adapter that accepts a message only when its tag is non-null and starts with
 * DiskCacheLogger's prefix; the priority is ignored.
 */
package image.log;

import androidx.annotation.Nullable;

import com.orhanobut.logger.FormatStrategy;

public final class LogPrefixFilter extends com.orhanobut.logger.DiskLogAdapter {

    public LogPrefixFilter(FormatStrategy mAdapter) {
        super(mAdapter);
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        return tag != null && tag.startsWith(DiskCacheLogger.getPrefix());
    }
}
