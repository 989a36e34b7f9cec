package image.log;

import android.support.annotation.Nullable;

import d.k.a.f_2;

/**
 * Passes only entries whose tag starts with the prefix from DiskCacheLogger.
 */
public final class LogPrefixFilter extends d.k.a.d_2 {

    public LogPrefixFilter(f_2 mAdapter) {
        super(mAdapter);
    }

    @Override
    public boolean a(int priority, @Nullable String tag) {
        // A null tag never passes.
        return tag != null && tag.startsWith(DiskCacheLogger.getPrefix());
    }
}
