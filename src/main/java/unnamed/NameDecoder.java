/*
 * Declares decoding a string with a byte key, failing with DecodeException.
 */
package unnamed;

/** Decodes an obfuscated class or method name with a key. */
public interface NameDecoder {
    String decode(byte[] key, String encoded) throws DecodeException;
}
