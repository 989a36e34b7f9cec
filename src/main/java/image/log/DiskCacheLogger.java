package image.log;

import d.k.a.c_2;
import d.k.a.j_2;
import d.k.a.m_2;

public class DiskCacheLogger {

    /**
     * Public and not final, so it can change after filters are registered; LogPrefixFilter reads
     * it on every call.
     */
    public static String prefix = "DISK-";

    public static String getPrefix() {
        return prefix;
    }

    /**
     * 初始化
     *
     * @param config 日志配置
     */
    public static void initCache(CacheConfig config) {
        //使用上一层接口来判断是否打印
        m_2.a_2 builder = m_2.a();
        // Key, memory flag and maxSize come straight from config with no checks.
        builder.a(config.key);
        builder.a(config.useMemory);
        builder.a(config.maxSize);
        m_2 strategy = builder.a();
        // Two filters are registered; the second uses only config.key.
        j_2.a(new DiskFlagFilter(strategy, config));

        //使用tag前缀来区分磁盘缓存日志
        c_2.a_2 diskBuilder = c_2.a();
        diskBuilder.a(config.key);
        c_2 diskStrategy = diskBuilder.a();
        j_2.a(new LogPrefixFilter(diskStrategy));
    }

    /**
     * @param msg log 信息
     */
    public static void logInfo(String msg) {
        // Every log method drops null messages silently; tags are not checked for null.
        if (msg == null)
            return;
        // An empty argument array is passed so msg is treated as the whole message.
        j_2.a(msg, new Object[0]);
    }

    /**
     * @param msg log 信息
     */
    public static void logWarn(String msg) {
        if (msg == null)
            return;
        j_2.b(msg);
    }

    /**
     * @param msg log 信息
     */
    public static void logTaggedError(String tag, String msg) {
        if (msg == null)
            return;
        j_2.a(tag).a(msg);
    }

    /**
     * @param msg log 信息
     */
    public static void logTaggedWarn(String tag, String msg) {
        if (msg == null)
            return;
        j_2.a(tag).c(msg);
    }

    /**
     * @param msg log 信息
     */
    public static void logTaggedInfo(String tag, String msg) {
        if (msg == null)
            return;
        j_2.a(tag).b(msg, new Object[0]);
    }

    /**
     * @param msg log 信息
     */
    public static void logTaggedDebug(String tag, String msg) {
        if (msg == null)
            return;
        j_2.a(tag).a(msg, new Object[0]);
    }

    /**
     * @param msg log 信息
     */
    public static void logVerbose(String msg) {
        if (msg == null)
            return;
        // Cast picks the Object overload rather than a String one.
        j_2.a((Object) msg);
    }

    /**
     * @param msg log 信息
     */
    public static void logTaggedVerbose(String tag, String msg) {
        if (msg == null)
            return;
        j_2.a(tag).d(msg);
    }
}
