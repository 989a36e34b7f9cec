package app.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

/**
 * QR code of a text (the share poster's link to a work), drawn with ZXing.
 */
public class QrCodeUtil {

    /**
     * A sizePx x sizePx bitmap: black modules on white.
     */
    public static Bitmap createQrCode(String text, int sizePx) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, sizePx, sizePx,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            int[] pixels = new int[sizePx * sizePx];
            for (int y = 0; y < sizePx; y++) {
                for (int x = 0; x < sizePx; x++) {
                    // Pixels are stored row by row, so pixel (x, y) sits at y * sizePx + x. With
                    // sizePx 300, (2, 1) is index 302.
                    pixels[y * sizePx + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            return Bitmap.createBitmap(pixels, sizePx, sizePx, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // An encoding failure comes out as an unchecked exception, so callers need no try
            // block.
            throw new IllegalArgumentException(e);
        }
    }
}
