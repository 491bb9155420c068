/*
 * Behaves like ThrowableCompat: a static forwarder to Throwables.addSuppressed, so suppressing a
 * throwable into itself is skipped instead of raising IllegalArgumentException.
 */
package unnamed;

/** Records a throwable raised while cleaning up after another one (see {@link Throwables}). */
public final class ThrowableUtils {
    private ThrowableUtils() {}

    /** Records {@code suppressed} as suppressed by {@code thrown}, unless they are the same. */
    public static void addSuppressed(Throwable thrown, Throwable suppressed) {
        Throwables.addSuppressed(thrown, suppressed);
    }
}
