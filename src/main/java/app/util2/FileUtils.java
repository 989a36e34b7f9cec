/*
 * Path-based file helpers for deleting a file or its "_tmp" companion, taking the last path
 * segment, moving a file by renaming it, and reading free external storage. deleteFile and
 * moveFile return a boolean instead of throwing; getFileName and getTempPath throw on an empty or
 * null path.
 */
package app.util2;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/************************
 * @description : 文件工具类
 ************************/

public class FileUtils {

    /**
     * Deletes the given path itself, not its temp companion.
     */
    public static boolean deleteFile(String filePath) {
        return deleteFile(filePath, false);
    }

    public static String getFileName(String filePath) {
        if (TextUtils.isEmpty(filePath)) throw new NullPointerException();
        if (filePath.contains("/")) {
            // For example, "a/b/c.jpg" gives "c.jpg", and a path that ends in "/" gives an empty
            // string.
            return filePath.substring(filePath.lastIndexOf("/") + 1);
        }
        return filePath;
    }

    public static String getTempPath(String filePath) {
        if (TextUtils.isEmpty(filePath)) throw new NullPointerException();
        // For example, "video.mp4" becomes "video.mp4_tmp", which is the name deleteFile(path,
        // true) removes.
        return filePath + "_tmp";
    }

    /**
     * 删除文件
     *
     * @param filePath 文件路径
     * @param temp     是否为临时文件
     * @return 文件不存在或删除成功时为 true
     */
    public static boolean deleteFile(String filePath, boolean temp) {
        if (TextUtils.isEmpty(filePath)) return true;
        String file = temp ? getTempPath(filePath) : filePath;
        File tmp = new File(file);
        // A missing file counts as already deleted, so calling this again is harmless.
        if (!tmp.exists()) return true;
        return tmp.delete();
    }

    /**
     * 移动文件
     *
     * @param oldPath 旧文件路径
     * @param newPath 新文件路径
     * @param replace 如果新文件已存在，是否覆盖
     */
    public static boolean moveFile(String oldPath, String newPath, boolean replace) {
        if (TextUtils.isEmpty(oldPath) || TextUtils.isEmpty(newPath)) {
            Logger.debug("LibTrans", "oldPath 或 newPath 为空");
            return false;
        }
        File oldFile = new File(oldPath);
        File newFile = new File(newPath);
        // A missing source is treated as success when the target already exists, as if the move
        // had already happened.
        if (!oldFile.exists()) {
            if (newFile.exists()) {
                Logger.debug("LibTrans", "新文件已存在 : " + newPath);
                return true;
            } else {
                Logger.debug("LibTrans", "旧文件不存在 : " + oldPath);
                return false;
            }
        }
        if (newFile.exists()) {
            Logger.warn("LibTrans", "新文件已存在 : " + newPath);
            // Without replace, the existing target is kept and the move fails.
            if (!replace) return false;
            if (!newFile.delete()) {
                Logger.warn("LibTrans", "文件删除失败 : " + newPath);
                return false;
            }
        }
        boolean result = oldFile.renameTo(newFile);
        if (!result) Logger.warn("LibTrans", "重命名文件失败");
        return result;
    }

    public static long getAvailableSpace() {
        return Environment.getExternalStorageDirectory().getUsableSpace();
    }
}
