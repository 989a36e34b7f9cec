package app.util3;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names a file after a url: the lower-case MD5 hex of the url, so every url gets one fixed,
 * file-system-safe name ("" for null).
 */
public class FileNameUtil {
    public static String getFileName(String url) {
        if (url == null) return "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two hex digits with the leading zero kept, so the 16-byte
                // digest always gives 32 characters.
                name.append(String.format("%02x", b & 0xff));
            }
            return name.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
