package app.core;

import android.os.Environment;

public class AppConfig {

    /**
     * Built once when the class loads. rootDir has no trailing slash; each subdirectory ends with
     * one, so file names can be appended directly.
     */
    public static final String rootDir = Environment.getExternalStorageDirectory() + "/secondstudy";

    public static final String imageDir = rootDir + "/image/";
    public static final String courseDir = rootDir + "/courses/";
    public static final String downloadDir = rootDir + "/download/";
    public static final String apkCacheDir = rootDir + "/apk_cache/";
    public static final String draftDir = rootDir + "/draftBox/";
    public static final String mixVideoCacheDir = rootDir + "/mixVideoCaches/";

    /**
     * Caches the settings screen sizes and clears; cacheDir holds per-course work files and
     * videoCacheDir is VIDEO_CACHE_DIR, the played videos.
     */
    public static final String cacheDir = rootDir + "/cache/";
    public static final String audioCacheDir = cacheDir + "audio/";
    public static final String imageCacheDir = cacheDir + "image/";
    public static final String videoCacheDir = rootDir + "/videoCache/";
    public static final String webCacheDir = cacheDir + "web/";
    public static final String tempCacheDir = cacheDir + "temp/";
    public static final String logCacheDir = cacheDir + "log/";

    /**
     * The same directories under the names some callers use.
     */
    public static final String COURSE_DIR = courseDir;
    public static final String IMAGE_DIR = imageDir;
    public static final String VIDEO_CACHE_DIR = rootDir + "/videoCache/";
}
