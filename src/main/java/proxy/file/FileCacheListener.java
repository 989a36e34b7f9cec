/*
 * Callback told about each newly created cache file; the callback may throw IOException.
 */
package proxy.file;

import java.io.File;
import java.io.IOException;

/**
 * 文件缓存接口
 *
 */
public interface FileCacheListener {

    void onFileCreated(File file) throws IOException;
}
