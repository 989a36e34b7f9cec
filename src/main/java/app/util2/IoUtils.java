/*
 * Closes Closeables and does nothing on null. close prints the stack trace of a failed close,
 * closeQuietly discards it, and neither rethrows.
 */
package app.util2;

import java.io.Closeable;
import java.io.IOException;

/************************
 * @description : 流关闭工具类
 ************************/

public class IoUtils {

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only IOException is caught, so runtime exceptions thrown by close still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
