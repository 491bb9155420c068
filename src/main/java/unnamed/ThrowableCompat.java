package unnamed;

/** Adds a suppressed exception, as try-with-resources does when closing also fails. */
public final class ThrowableCompat {
    private ThrowableCompat() {
    }

    public static void addSuppressed(Throwable primary, Throwable suppressed) {
        if (primary != suppressed) {
            primary.addSuppressed(suppressed);
        }
    }
}
