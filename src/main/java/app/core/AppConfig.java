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
}
