/*
 * Builds Cache implementations. The memory variant returns a NullCache, which keeps nothing and
 * finds nothing.
 */
package proxy.cache;

import android.content.Context;

/**
 * 创建缓存实现
 *
 */
public class CacheFactory {
    public static Cache createDiskCache(Context context) {
        return new DiskCache(context);
    }

    public static Cache createMemoryCache() {
        return new NullCache();
    }
}
