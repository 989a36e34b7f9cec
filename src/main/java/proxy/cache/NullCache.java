/*
 * Cache that discards every put and answers every get with null, so callers always see a miss.
 */
package proxy.cache;

import proxy.source.SourceInfo;

/**
 * 不作任何操作
 *
 */
public class NullCache implements Cache {
    @Override
    public void put(String url, SourceInfo data) {

    }

    @Override
    public SourceInfo get(String url) {
        return null;
    }
}
