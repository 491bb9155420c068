/*
 * Builds a byte-indexed Base64 decoding table once, when the class loads, so decoders can look up
 * each input byte.
 */
package unnamed;

/**
 * The standard Base64 decoding table by byte value: the 6-bit value of each alphabet character,
 * -2 for the padding character '=' and -1 for any other byte, which the decoder skips.
 */
public final class Base64Tables {
    public static final int[] DECODE = new int[256];

    static {
        java.util.Arrays.fill(DECODE, -1);
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        for (int i = 0; i < alphabet.length(); i++) {
            // Index i is the digit's value, so 'A' maps to 0 and '/' to 63.
            DECODE[alphabet.charAt(i)] = i;
        }
        DECODE['='] = -2;
    }

    private Base64Tables() {}
}
