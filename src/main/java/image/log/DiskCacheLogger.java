package image.log;

import com.orhanobut.logger.CsvFormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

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
    public static void init(LogConfig config) {
        //使用上一层接口来判断是否打印
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        // Tag, thread-info flag and method count come straight from config with no checks.
        builder.tag(config.tag);
        builder.showThreadInfo(config.showThreadInfo);
        builder.methodCount(config.methodCount);
        PrettyFormatStrategy strategy = builder.build();
        // Two filters are registered; the second uses only config.tag.
        Logger.addLogAdapter(new ConsoleLogAdapter(strategy, config));

        //使用tag前缀来区分磁盘缓存日志
        CsvFormatStrategy.Builder diskBuilder = CsvFormatStrategy.newBuilder();
        diskBuilder.tag(config.tag);
        CsvFormatStrategy diskStrategy = diskBuilder.build();
        Logger.addLogAdapter(new LogPrefixFilter(diskStrategy));
    }

    /**
     * @param msg log 信息
     */
    public static void logInfo(String msg) {
        // Every log method drops null messages silently; tags are not checked for null.
        if (msg == null)
            return;
        // An empty argument array is passed so msg is treated as the whole message.
        Logger.d(msg, new Object[0]);
    }

    /**
     * @param msg log 信息
     */
    public static void logWarn(String msg) {
        if (msg == null)
            return;
        Logger.w(msg);
    }

    /**
     * @param msg log 信息
     */
    public static void logTaggedError(String tag, String msg) {
        if (msg == null)
            return;
        Logger.t(tag).e(msg);
    }

    /**
     * @param msg log 信息
     */
    public static void logTaggedWarn(String tag, String msg) {
        if (msg == null)
            return;
        Logger.t(tag).w(msg);
    }

    /**
     * @param msg log 信息
     */
    public static void logTaggedInfo(String tag, String msg) {
        if (msg == null)
            return;
        Logger.t(tag).i(msg, new Object[0]);
    }

    /**
     * @param msg log 信息
     */
    public static void logTaggedDebug(String tag, String msg) {
        if (msg == null)
            return;
        Logger.t(tag).d(msg, new Object[0]);
    }

    /**
     * @param msg log 信息
     */
    public static void logVerbose(String msg) {
        if (msg == null)
            return;
        // Cast picks the Object overload rather than a String one.
        Logger.d((Object) msg);
    }

    /**
     * @param msg log 信息
     */
    public static void logTaggedVerbose(String tag, String msg) {
        if (msg == null)
            return;
        Logger.t(tag).v(msg);
    }
}
