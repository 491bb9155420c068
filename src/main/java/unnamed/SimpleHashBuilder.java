/*
 * Accumulates text across put calls and hashes all of it at once when hash() is called.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A {@link HashBuilder} giving the hex SHA-256 of the text put into it. */
public final class SimpleHashBuilder implements HashBuilder {
    private final StringBuilder text = new StringBuilder();

    @Override
    public HashBuilder put(String part) {
        // Parts are joined with no separator, so put("ab") and put("a").put("b") hash the same.
        text.append(part);
        return this;
    }

    @Override
    public Object hash() {
        try {
            // hash() does not clear the text, so a later call also covers earlier parts; the 32
            // digest bytes become 64 lowercase hex characters.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
