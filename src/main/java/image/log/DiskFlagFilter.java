package image.log;

import androidx.annotation.Nullable;

import com.orhanobut.logger.FormatStrategy;

/**
 * Log filter whose result is config.disabled, read on each call.
 */
public final class DiskFlagFilter extends com.orhanobut.logger.AndroidLogAdapter {

    public final CacheConfig config;

    public DiskFlagFilter(FormatStrategy mAdapter, CacheConfig config) {
        super(mAdapter);
        this.config = config;
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        // The value of disabled is passed straight through as the filter result.
        return config.disabled;
    }
}
