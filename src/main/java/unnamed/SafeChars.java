/*
 * A character set made of ASCII letters and digits plus given extra characters. It has one
 * predefined instance and a check that a whole text stays inside the set.
 */
package unnamed;

/** Sets of characters that may stand in a text without quoting. */
public final class SafeChars {
    /** Letters and digits of ASCII and {@code _ - . / :}. */
    public static final SafeChars SAFE = new SafeChars("_-./:");

    private final String extra;

    private SafeChars(String extra) {
        this.extra = extra;
    }

    /** Whether every character of {@code text} is in the set (true for an empty text). */
    public boolean isSafe(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only ASCII ranges are tested, so letters such as é fail here and must then be found
            // among the extras.
            boolean alnum = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9');
            // A lookup in the extras string decides the rest; e.g. "a/b-1" passes, while "a b"
            // fails at the space.
            if (!alnum && extra.indexOf(c) < 0) {
                return false;
            }
        }
        return true;
    }
}
