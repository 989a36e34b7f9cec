/*
 * Seekable source of bytes with a known length. Every operation signals failure by throwing
 * ProxyCacheException.
 */
package proxy.source;

import com.danikula.videocache.ProxyCacheException;

public interface DataSource {

    void seek(long pos) throws ProxyCacheException;

    void close() throws ProxyCacheException;

    /**
     * 获取文件长度
     */
    long length() throws ProxyCacheException;

    /**
     * 读取文件
     */
    int read(byte[] buffer) throws ProxyCacheException;
}
