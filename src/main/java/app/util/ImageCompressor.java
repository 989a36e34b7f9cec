/*
 * Two image helpers: one builds a timestamped record name from class ids. The other re-encodes an
 * image as JPEG at falling quality until it fits a byte limit. The encoded bytes stay in a memory
 * buffer, and the target file is only opened once the limit is met.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import image.log.DiskCacheLogger;

public class ImageCompressor {

    /**
     * Builds a record name from the ids and the current time in seconds.
     */
    public static String buildRecordName(String clazzId, @Nullable String classGroupOrder) {
        // Format is prefix_clazzId[_classGroupOrder]_seconds. With ids "12" and "3" and a clock of
        // 1234567 ms, the name ends "_12_3_1234". An empty group order drops its segment.
        return new StringBuilder("secondStudy_")
                .append(clazzId)
                .append(TextUtils.isEmpty(classGroupOrder)
                        ? ""
                        : "_" + classGroupOrder)
                .append("_")
                .append((System.currentTimeMillis() / 1000))
                .toString();
    }

    /**
     * compress image by quality adjustment.
     * @param filePath source image path
     * @param savedFile saved filePath
     * @param maxSize max stored size allowed.
     * @return true compressed success.
     */
    public static boolean compressImage(String filePath, File savedFile, int maxSize) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        boolean success = false;
        try {
            // The inner try catches file, I/O and out-of-memory errors. The outer finally closes
            // the buffer on every path, including the early returns.
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                if (bitmap == null) {
                    // A missing or undecodable file yields false without writing anything.
                    return success;
                }
                int quality = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);//质量压缩 100 表示不压缩
                DiskCacheLogger.logInfo("compress size = " + outputStream.toByteArray().length);
                // Quality steps through 100, 90, …, 0, so there are at most ten re-encodes. The
                // loop also stops at 0 even if the output is still too large.
                while (outputStream.toByteArray().length > maxSize && quality > 0) {  //循环判断如果压缩后图片是否大于 maxSize,大于继续压缩
                    outputStream.reset();
                    quality -= 10;//每次依次减10
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);//这里压缩进而读取到outputStream中
                    DiskCacheLogger.logInfo("compress size = " + outputStream.toByteArray().length);
                }

                // If even quality 0 exceeds maxSize, no file is written and false is returned.
                if (outputStream.toByteArray().length > maxSize) {
                    bitmap.recycle();
                    return success;
                }
                FileOutputStream fos = new FileOutputStream(savedFile);
                outputStream.writeTo(fos);
                bitmap.recycle();
                success = true;
                return success;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            try {
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return success;
    }
}
