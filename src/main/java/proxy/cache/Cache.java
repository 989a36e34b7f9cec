/*
 * URL-keyed store of SourceInfo entries. get may return null, as NullCache always does.
 */
package proxy.cache;

import proxy.source.SourceInfo;

/**
 * 用来管理缓存
 *
 */
public interface Cache {

    void put(String url, SourceInfo data) ;

    SourceInfo get(String url) ;
}
