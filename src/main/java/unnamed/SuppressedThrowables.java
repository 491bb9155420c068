/*
 * A class that cannot be instantiated; its only method delegates to Throwables.addSuppressed,
 * exactly as SuppressedExceptions.addSuppressed does.
 */
package unnamed;

/** Same as {@link SuppressedExceptions}: records a failure raised while cleaning up after another. */
public final class SuppressedThrowables {
    private SuppressedThrowables() {
    }

    public static void addSuppressed(Throwable thrown, Throwable suppressed) {
        Throwables.addSuppressed(thrown, suppressed);
    }
}
