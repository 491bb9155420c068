/*
 * Holds the prefixes as a public static array. The private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

/**
 * Prefixes a phone number may be typed with before the number a contact holds: trunk and
 * international dialling prefixes and the calling codes of the app's countries. A query that
 * starts with one is also matched without it.
 */
public final class PrefixTable {
    public static final String[] prefixes = {
        "0", "00", "000", "011", "0091", "091", "91", "1", "44", "65", "971",
    };

    private PrefixTable() {
    }
}
