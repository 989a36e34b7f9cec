package image.log;

public class CacheConfig {
    public String key;
    /**
     * 是否开启日志功能
     */
    public boolean disabled;
    public boolean useMemory;
    /**
     * Passed unchanged to the strategy builder.
     */
    public int maxSize;
}
