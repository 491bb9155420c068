/*
 * Static helpers. The four two-argument equality methods all delegate to Objects.equals, so two
 * nulls are equal and null never equals a non-null value. The case-aware tests build on
 * String.regionMatches.
 */
package unnamed;

import java.util.Objects;

/**
 * Null-safe string tests: equality, blankness, and contains, prefix and equality with or without
 * case.
 */
public final class StringMatcher {
    private StringMatcher() {}

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean matches(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean nullSafeEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsText(String a, String b) {
        return Objects.equals(a, b);
    }

    /** Equal strings; with ignoreCase the case of letters does not count. */
    public static boolean matches(String a, String b, boolean ignoreCase) {
        // Two nulls match. Null against a string never matches, whatever ignoreCase is.
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean isBlank(String value) {
        // trim drops leading and trailing characters at or below the space character, so a string
        // of only spaces and tabs is blank.
        return value == null || value.trim().isEmpty();
    }

    public static boolean contains(String value, String part) {
        return contains(value, part, false);
    }

    /**
     * value and part must not be null in either branch. An empty part matches any value, at index
     * 0.
     */
    public static boolean contains(String value, String part, boolean ignoreCase) {
        if (ignoreCase) {
            return indexOfIgnoreCase(value, part) >= 0;
        }
        return value.contains(part);
    }

    public static boolean containsText(String value, String part, boolean ignoreCase) {
        return contains(value, part, ignoreCase);
    }

    public static boolean startsWithText(String value, String prefix, boolean ignoreCase) {
        // Compares the first prefix.length() characters. A prefix longer than value gives false
        // rather than an exception.
        return value.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    private static int indexOfIgnoreCase(String value, String part) {
        // Tries every start where part still fits. For value abcde and part CD, i runs from 0 to 3
        // and the method returns 2.
        for (int i = 0; i + part.length() <= value.length(); i++) {
            if (value.regionMatches(true, i, part, 0, part.length())) {
                return i;
            }
        }
        return -1;
    }
}
