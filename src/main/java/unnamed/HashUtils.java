/*
 * A single static hash: SHA-256 of the text's UTF-8 bytes, written as 64 lower-case hex digits.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** File-name-safe hashes of ids. */
public final class HashUtils {
    private HashUtils() {}

    /** The lower-case hex SHA-256 of the text's UTF-8 bytes. */
    public static String hash(String value) {
        try {
            // String.valueOf turns null into the text "null", which is hashed like any other text.
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Two digits per byte, high nibble first. Masking with 0xF undoes sign extension,
                // so the byte 0xAB (-85) gives 'a' and then 'b'.
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this only wraps the checked exception.
            throw new IllegalStateException(e);
        }
    }
}
