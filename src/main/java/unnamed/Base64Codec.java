/*
 * Exposes the standard padded Base64 text encoding as a constant on a class that cannot be
 * instantiated.
 */
package unnamed;

/** The binary-to-text codecs microapp arguments are sent in. */
public final class Base64Codec {
    /** Standard padded Base64 ({@link TextEncoding#BASE64}). */
    public static final TextEncoding BASE64 = TextEncoding.BASE64;

    private Base64Codec() {}
}
