/*
 * Static helpers built on concatenation. Arguments are appended as given, and null prints as null
 * everywhere except normalize.
 */
package unnamed;

/** String building of messages and keys. */
public final class StringUtil {
    private StringUtil() {}

    /** A null name becomes empty. */
    public static String normalize(String value) {
        return value == null ? "" : value;
    }

    /**
     * The prefix comes second in the arguments but first in the result: concat(7L, "id") gives
     * id7.
     */
    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    /** The key with the index appended, e.g. gnp.server.url2. */
    public static String indexed(int index, String key) {
        return key + index;
    }

    public static String surround(String value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
