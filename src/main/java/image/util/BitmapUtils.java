/*
 * Static helpers for shrinking bitmaps to byte arrays under a size limit, saving a share image to
 * external storage, and checking connectivity.
 */
package image.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtils {

    /**
     * Target upper bound of 32 KB (32768 bytes) for the compressed output; it is not guaranteed to
     * be met.
     */
    private static final int MAX_SIZE = 32 * 1024;

    public static byte[] compressToBytes(Bitmap bitmap, boolean recycle) {
        if (bitmap == null) {
            return null;
        }
        if (bitmap.isRecycled()) {
            return new byte[0];
        }

        int quality = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is tried first; PNG ignores the quality value, so this is a lossless attempt. Each
        // later pass switches to JPEG at 10 lower quality: 90, 80, down to 0, giving at most ten
        // retries. Example: a 100 KB PNG, then 40 KB at 90, then 30 KB at 80, stops at 80.
        // Reaching 0 ends the loop even if still over the limit.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        while (baos.toByteArray().length > MAX_SIZE && quality != 0) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // Recycling waits until after the loop, because every pass compresses the original bitmap
        // again.
        if (recycle) {
            bitmap.recycle();
        }
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * Like compressToBytes, but it first halves both dimensions and halves them again on each JPEG
     * pass. Example: 800x600 is encoded as 400x300 PNG, then 200x150 at quality 90, then 100x75 at
     * 80, and so on.
     */
    public static byte[] compressThumbnail(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        if (bitmap.isRecycled()) {
            return new byte[0];
        }

        int quality = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
        newBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        while (baos.toByteArray().length > MAX_SIZE && quality != 0) {
            baos.reset();
            quality -= 10;
            newBitmap = Bitmap.createScaledBitmap(newBitmap, newBitmap.getWidth() / 2, newBitmap.getHeight() / 2, true);
            newBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        newBitmap.recycle();
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * Fails unless external storage is mounted. It always writes the same file name in the app's
     * external files directory, replacing any earlier image, and returns its absolute path.
     */
    public static String saveShareImage(Context context, Bitmap bitmap) throws Exception {
        String state = Environment.getExternalStorageState();
        if (state == null || !state.equals(Environment.MEDIA_MOUNTED))
            throw new Exception("sd 不可用");
        File file = new File(context.getExternalFilesDir(""), "share_image.jpg");
        FileOutputStream outputStream = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        outputStream.close();
        return file.getAbsolutePath();
    }

    /**
     * True only when the ConnectivityManager exists, there is an active network, and that network
     * reports itself available. Otherwise it returns false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        if (connectivityManager != null) {
            NetworkInfo netWorkInfo = connectivityManager.getActiveNetworkInfo();
            if (netWorkInfo != null && netWorkInfo.isAvailable()) {
                connected = true;
            }
        }
        return connected;
    }
}
