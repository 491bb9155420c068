/*
 * Plain concatenation helpers; null arguments print as null.
 */
package unnamed;

/** Message building: index errors (prefix, index, separator, size) and surrounded values. */
public final class StringFormats {
    private StringFormats() {}

    /**
     * Builds prefix, index, separator and size in that order. formatMessage(3, 5, "index ", " of
     * ") gives "index 5 of 3".
     */
    public static String formatMessage(int size, int index, String prefix, String separator) {
        return prefix + index + separator + size;
    }

    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
