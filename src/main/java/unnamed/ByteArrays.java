/*
 * Static helper that compares an array's leading bytes with a prefix.
 */
package unnamed;

/** Byte array tests. */
public final class ByteArrays {
    private ByteArrays() {}

    /** Whether data begins with the prefix. */
    public static boolean startsWith(byte[] prefix, byte[] data) {
        // Data shorter than the prefix cannot match; an empty prefix matches any data, even empty
        // data.
        if (data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
