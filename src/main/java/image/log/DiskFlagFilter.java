package image.log;

import android.support.annotation.Nullable;

import d.k.a.f_2;

/**
 * Log filter whose result is config.disabled, read on each call.
 */
public final class DiskFlagFilter extends d.k.a.a_2 {

    public final CacheConfig config;

    public DiskFlagFilter(f_2 mAdapter, CacheConfig config) {
        super(mAdapter);
        this.config = config;
    }

    @Override
    public boolean a(int priority, @Nullable String tag) {
        // The value of disabled is passed straight through as the filter result.
        return config.disabled;
    }
}
