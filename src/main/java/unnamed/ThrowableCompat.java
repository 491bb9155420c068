/*
 * A static forwarder to Throwables.addSuppressed, so passing the same throwable as both arguments
 * is ignored rather than rejected.
 */
package unnamed;

/** Adds a suppressed exception, as try-with-resources does when closing also fails (see {@link Throwables}). */
public final class ThrowableCompat {
    private ThrowableCompat() {
    }

    public static void addSuppressed(Throwable primary, Throwable suppressed) {
        Throwables.addSuppressed(primary, suppressed);
    }
}
