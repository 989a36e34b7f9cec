/*
 * One-method callback; the shown tasks' onTick overrides stop their progress timers.
 */
package download.task;

/**
 * 下载结束时回调
 */
public interface Tickable {
    void onTick();
}
