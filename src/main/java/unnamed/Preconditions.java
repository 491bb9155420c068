/*
 * Forwards checkNotNull to Checks and returns whatever it gives back.
 */
package unnamed;

/** Null checks; see {@link Checks}. */
public final class Preconditions {
    private Preconditions() {}

    public static <T> T checkNotNull(T value) {
        return Checks.checkNotNull(value);
    }
}
