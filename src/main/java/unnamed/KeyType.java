/*
 * Names the kinds of person key and maps a wire number to one of them.
 */
package unnamed;

/** Kind of key a person is looked up by. */
public enum KeyType {
    KEY_TYPE_UNSPECIFIED,
    EMAIL,
    PHONE,
    GAIA_ID;

    /** The key type with the given number; unknown numbers give {@link #KEY_TYPE_UNSPECIFIED}. */
    public static KeyType of(int number) {
        KeyType[] values = values();
        // Numbers follow declaration order, so 2 gives PHONE, while -1 or 4 give
        // KEY_TYPE_UNSPECIFIED.
        return number >= 0 && number < values.length ? values[number] : KEY_TYPE_UNSPECIFIED;
    }
}
