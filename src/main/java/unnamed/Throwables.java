/*
 * Guards Throwable.addSuppressed against self-suppression, which the Java runtime rejects with an
 * IllegalArgumentException.
 */
package unnamed;

/** Helpers for throwables. */
public final class Throwables {
    private Throwables() {
    }

    /** Records suppressed as suppressed by thrown, unless they are the same. */
    public static void addSuppressed(Throwable thrown, Throwable suppressed) {
        // A reference comparison: two distinct throwables are both kept even if they look the
        // same.
        if (thrown != suppressed) {
            thrown.addSuppressed(suppressed);
        }
    }
}
