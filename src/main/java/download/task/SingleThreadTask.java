/*
 * Variant of MultiThreadTask whose needMultiThread is true for any non-zero length.
 */
package download.task;

public class SingleThreadTask extends MultiThreadTask {

    public SingleThreadTask(TaskConfig config) {
        super(config);
    }

    @Override
    public boolean needMultiThread(long length) {
        return length != 0;
    }
}
