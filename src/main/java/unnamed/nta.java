/*
 * Maps each byte to two characters from the digit table, high four bits first, so byte 0x3c
 * becomes "3c".
 */
package unnamed;

/** A binary-to-text encoding; {@link #h} is lower-case base 16. */
public final class nta {
    public static final nta h = new nta("0123456789abcdef".toCharArray());

    private final char[] digits;

    private nta(char[] digits) {
        this.digits = digits;
    }

    /** Encodes the bytes, two digits each. */
    public String j(byte[] bytes) {
        // The capacity is exact: two characters per byte.
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            out.append(digits[(b >> 4) & 0xf]).append(digits[b & 0xf]);
        }
        return out.toString();
    }
}
