/*
 * Plain holder of logging settings; enabled is read by ConsoleLogAdapter on every isLoggable call.
 */
package image.log;

public class LogConfig {
    public String tag;
    /**
     * 是否开启日志功能
     */
    public boolean enabled;
    public boolean showThreadInfo;
    public int methodCount;
}
