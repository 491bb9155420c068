/*
 * decode returns its argument unchanged, and null stays null.
 */
package unnamed;

/** Message text of key table failures; the text is stored plain. */
public final class MessageFormat {
    private MessageFormat() {}

    public static String decode(String text) {
        return text;
    }
}
