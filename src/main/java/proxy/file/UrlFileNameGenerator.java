/*
 * Builds cache file names from a URL's computed key plus a short extension taken from after the
 * URL's last dot.
 */
package proxy.file;

import android.text.TextUtils;

import proxy.source.ProxyUtils;

public class UrlFileNameGenerator implements FileNameProvider {

    /**
     * 生成视频缓存名字：key 或 key + "." + extension
     */
    @Override
    public String generateName(String url) {
        String extension = extractExtension(url);
        String key = ProxyUtils.computeKey(url);
        return TextUtils.isEmpty(extension) ? key : key + "." + extension;
    }

    /**
     * 获取url 里面的 .mp4 .webp 等扩展名（最多 4 个字符）
     *
     */
    public final String extractExtension(String url) {
        int dotPos = url.lastIndexOf('.');
        int slashPos = url.lastIndexOf('/');
        String extension = "";
        // The dot must come after the last slash, so a dot in a host or directory name is never
        // treated as an extension.
        if (dotPos != -1 && dotPos > slashPos) {
            int i = 4;
            // This keeps only tails of at most four characters: dotPos + 6 > length means length -
            // dotPos - 1 <= 4. For example "v.webp" passes and "v.html5" does not.
            if (dotPos + i + 2 > url.length()) {
                extension = url.substring(dotPos + 1, url.length());
            }
        }
        return extension;
    }
}
