/*
 * Builds and caches one HttpProxyCacheServer for video playback, storing files under
 * AppConfig.VIDEO_CACHE_DIR with names from FileNameResolver. The cache limit depends on free
 * space measured by getAvailableSize.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;

import image.log.DiskCacheLogger;
import app.core.AppConfig;

public class VideoCache {


    public static HttpProxyCacheServer proxy;

    public static HttpProxyCacheServer getProxy(Context context) {
        // The first call creates the proxy, and later calls return that same server whatever
        // Context they pass.
        if (proxy == null) {
            proxy = createProxy(context);
        }
        return proxy;
    }

    public static HttpProxyCacheServer createProxy(Context context) {
        File file = new File(AppConfig.VIDEO_CACHE_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        // 1024 * 1024 * 1000 is 1,048,576,000 bytes, about 1000 MB; it fits in int arithmetic
        // before widening to long.
        long videoCacheSize = 1024 * 1024 * 1000;//单位B
        long sdcardSize = getAvailableSize(Environment.getExternalStorageDirectory().getAbsolutePath());
        // If getAvailableSize fails it returns -1, and -1 / 2 is 0 in integer division, so the
        // 1000 MB floor applies.
        long maxSize = sdcardSize / 2;
        // Takes the larger of the two values, so the limit is never below 1000 MB; with 10 GB free
        // it becomes 5 GB.
        long maxCacheSzie = videoCacheSize > maxSize ? videoCacheSize : maxSize;
        // Divides by 1024 * 1024 as a float to log the limit in megabytes.
        DiskCacheLogger.logTaggedInfo("SSApplication", "videoCacheSize: " + (maxCacheSzie / (1024 * 1024f)) + "M");
        return new HttpProxyCacheServer.Builder(context)
                .cacheDirectory(file)
                .maxCacheSize(maxCacheSzie)
                .fileNameGenerator(new FileNameResolver()).build();
    }

    /**
     * 判断SD卡上的空闲空间
     *
     * @return 以Byte为单位
     */
    @SuppressLint("NewApi")
    public static long getAvailableSize(String path) {
        try {
            StatFs statfs = new StatFs(path);
            // 获取block的SIZE
            long blocSize = 0;
            // 可使用的Block的数量
            long availaBlock = 0;
            // Devices older than API 18 lack the long getters, so the int-returning block size and
            // block count are used there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blocSize = statfs.getBlockSize();
                availaBlock = statfs.getAvailableBlocks();
            } else {
                blocSize = statfs.getBlockSizeLong();
                availaBlock = statfs.getAvailableBlocksLong();
            }
            // Free bytes are available blocks times block size, for example 1,000,000 blocks of
            // 4096 bytes give 4,096,000,000.
            return availaBlock * blocSize;
        } catch (Exception e) {
            // Any failure, such as a path StatFs cannot read, yields -1 rather than throwing.
            return -1;
        }
    }

}
