/*
 * Provides name comparisons that treat null carefully, for exact matches and for prefix matches.
 */
package unnamed;

/**
 * Device name tests of the camera quirks: equal ignoring case ({@link #u}) and prefix with or
 * without case ({@link #s}).
 */
public final class sio {
    private sio() {}

    public static boolean u(String expected, String actual) {
        // A null expected matches only a null actual; a non-null expected against a null actual
        // gives false from equalsIgnoreCase.
        return expected == null ? actual == null : expected.equalsIgnoreCase(actual);
    }

    /** Whether the two are equal, or both null. */
    public static boolean e(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static boolean s(String value, String prefix, boolean ignoreCase) {
        // Compares the first prefix.length() characters of value with the whole prefix, for
        // example s("Pixel 7", "pixel", true) is true; a value shorter than the prefix gives
        // false, and a null value or prefix throws.
        return value.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
