/*
 * Parses stored decimal text into a Long.
 */
package unnamed;

/** Parses stored text values. */
public final class Parsing {
    private Parsing() {}

    /** A stored decimal number; text that is no number reads as null. */
    public static Long parseString(String value) {
        try {
            // Surrounding whitespace is trimmed first, so " 42 " gives 42.
            return value == null ? null : Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
