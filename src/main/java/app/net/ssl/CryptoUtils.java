package app.net.ssl;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digest used to sign API requests: MD5 of the UTF-8 text as lower-case hex.
 */
public class CryptoUtils {

    public static String digest(String text) {
        try {
            // Fixed to UTF-8 so the digest does not depend on the device charset.
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // The mask gives 0 to 255, and %02x keeps a leading zero, so 0x0a becomes "0a".
                // The result is always 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is required on every Java platform, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
