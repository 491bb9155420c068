/*
 * Names BASE64 as the one shared default encoding.
 */
package unnamed;

/** The default binary-to-text codec: {@link TextEncoding#BASE64}. */
public final class TextCodec {
    public static final TextEncoding DEFAULT = TextEncoding.BASE64;

    private TextCodec() {}
}
