/*
 * String helpers: whitespace trimming, prefix and substring tests with optional case folding, and
 * null-aware equality.
 */
package unnamed;

/** Text helpers of the camera quirks: trimming, prefix, contains and equality tests. */
public final class KotlinUtil {
    private KotlinUtil() {}

    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        // Both ends move inward past Character.isWhitespace characters, so "  ab \n" gives "ab";
        // all-blank text gives an empty sequence because start reaches end.
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // regionMatches returns false when prefix is longer than text, so no length check is
        // needed first.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return StringMatcher.contains(text, part, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
