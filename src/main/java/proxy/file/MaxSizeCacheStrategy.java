/*
 * Cache strategy whose limit is a positive byte size fixed at construction.
 */
package proxy.file;

import java.io.File;

/**
 * 缓存
 *
 */
public class MaxSizeCacheStrategy extends CacheStrategy {

    public final long maxSize;

    public MaxSizeCacheStrategy(long maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("Max size must be positive number!");
        }
        this.maxSize = maxSize;
    }

    @Override
    public boolean accept(File file, long cacheSize, int cacheCount) {
        // Only the total size is compared and the file count is ignored, e.g. with maxSize 100 a
        // size of 100 is accepted and 101 rejected.
        return cacheSize <= maxSize;
    }
}
