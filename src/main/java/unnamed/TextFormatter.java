/*
 * Builds a compact display name: it trims the text, splits it on runs of whitespace, and keeps the
 * first word plus the initial of the last word.
 */
package unnamed;

/** Shortens a display name to fit a narrow view. */
public final class TextFormatter {
    private TextFormatter() {}

    /**
     * Returns the first word followed by the initial of the last word ("Asha Rani Verma" becomes
     * "Asha V."). A single word is returned trimmed, unchanged.
     */
    public static String shorten(String text) {
        String trimmed = text.trim();
        // Trimming first stops a leading space from giving an empty first word, so "  Li  Wei "
        // splits into Li and Wei and becomes "Li W.".
        String[] words = trimmed.split("\\s+");
        if (words.length < 2) {
            return trimmed;
        }
        String last = words[words.length - 1];
        // offsetByCodePoints keeps a surrogate pair whole, so an initial outside the Basic
        // Multilingual Plane is never cut in half.
        return words[0] + " " + last.substring(0, last.offsetByCodePoints(0, 1)) + ".";
    }
}
