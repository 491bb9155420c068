/*
 * Two overloads pass a value through unchanged, so a check can sit inline inside an expression,
 * and throw NullPointerException, with or without a message, when the value is null.
 */
package unnamed;

/** Null checks of values the code has just read or built. */
public final class aidq {
    private aidq() {}

    /** Returns the value; fails with NullPointerException when it is null. */
    public static <T> T a(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Returns the value; fails with NullPointerException carrying the message when it is null. */
    public static <T> T a(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
