/*
 * Throws a NullPointerException with the caller's message when the value is null; otherwise
 * returns the value unchanged.
 */
package unnamed;

/** Null checks with a message. */
public final class NullChecks {
    private NullChecks() {}

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
