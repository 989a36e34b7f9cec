package app.util3;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a channel value kept as the text of an asset file.
 */
public class ChannelUtil {
    /**
     * The trimmed text of the asset file, or the name handed in when there is no such asset.
     */
    public static String getChannel(Context context, String assetFileName) {
        try (InputStream in = context.getAssets().open(assetFileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // The text is trimmed so that a trailing newline in the asset is not part of the
            // channel.
            return out.toString("UTF-8").trim();
        } catch (IOException e) {
            // Any read failure, not only a missing asset, gives back assetFileName, so the result
            // is never null.
            return assetFileName;
        }
    }
}
