/*
 * Converts between byte arrays and text through one shared singleton whose two methods wrap the
 * JDK Base64 encoder and decoder.
 */
package unnamed;

/** Binary-to-text encodings; {@link #BASE64} is standard Base64 (RFC 4648 alphabet, padded). */
public abstract class TextEncoding {
    public static final TextEncoding BASE64 = new TextEncoding() {
        @Override
        public String encode(byte[] bytes) {
            // Every 3 input bytes become 4 characters, with = padding on the last group, and an
            // empty array gives an empty string.
            return java.util.Base64.getEncoder().encodeToString(bytes);
        }

        @Override
        public byte[] decode(CharSequence text) {
            return java.util.Base64.getDecoder().decode(text.toString());
        }
    };

    /** The text form of the bytes. */
    public abstract String encode(byte[] bytes);

    /** The bytes of the text form; IllegalArgumentException when it is not valid. */
    public abstract byte[] decode(CharSequence text);
}
