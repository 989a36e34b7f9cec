/*
 * Maps a URL to a cache file name; UrlFileNameGenerator implements it.
 */
package proxy.file;

public interface FileNameProvider {

    /**
     * 生成新文件名
     */
    String generateName(String url);
}
