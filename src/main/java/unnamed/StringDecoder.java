/*
 * decode returns its argument unchanged, null included.
 */
package unnamed;

/** Message text of internal assertion failures; the text is stored plain. */
public final class StringDecoder {
    private StringDecoder() {}

    public static String decode(String text) {
        return text;
    }
}
