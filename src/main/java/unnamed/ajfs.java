/*
 * Static exception helpers; the two-argument overload attaches a secondary throwable to a primary
 * one through Throwables.addSuppressed.
 */
package unnamed;

/**
 * Exception helpers: {@link #a(Throwable, Throwable)} adds a suppressed exception, as
 * try-with-resources does when closing also fails; {@link #a(Throwable)} marks an exception as
 * handled on purpose (nothing more is done with it).
 */
public final class ajfs {
    private ajfs() {
    }

    public static void a(Throwable primary, Throwable suppressed) {
        Throwables.addSuppressed(primary, suppressed);
    }

    /**
     * The empty body is the point: a call marks a caught exception as dropped on purpose.
     */
    public static void a(Throwable handled) {
    }
}
