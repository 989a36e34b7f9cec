/*
 * Gives the video cache library a file name for each URL. It prefers the app's URL-to-name helper
 * and falls back to parsing the URL itself.
 */
package app.util;

import android.text.TextUtils;

import com.danikula.videocache.file.FileNameGenerator;
import app.util3.AppUtils;

public final class FileNameResolver implements FileNameGenerator {

	/***
	 * 给下载任务提供文件名称参照
     * @param url
     * @return 根据url获取文件名
     */
    @Override
	public String generate(String url) {
        String fileName = AppUtils.getFileName(url);
        if(TextUtils.isEmpty(fileName)) {
            // Fallback takes the text after the last slash, cut at its first dot, so
            // ".../a/clip.v2.mp4" gives "clip".
            fileName = url.substring(url.lastIndexOf("/") + 1);
            if(fileName.indexOf(".") != -1) {
                fileName = fileName.substring(0, fileName.indexOf("."));
            }
        }
		return fileName;
	}
}
