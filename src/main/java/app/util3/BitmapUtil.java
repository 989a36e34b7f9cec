package app.util3;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps to files.
 */
public class BitmapUtil {
    /**
     * Saves the bitmap as a JPEG at the path imageName with the given quality (0-100).
     */
    public static void saveBitmap(Bitmap bitmap, String imageName, int quality) throws IOException {
        try (FileOutputStream out = new FileOutputStream(imageName)) {
            // The file is written as JPEG whatever the extension of imageName is. JPEG keeps no
            // alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
        }
    }
}
