/*
 * A non-instantiable holder of one compile-time constant, which the compiler inlines into callers,
 * so changing it requires recompiling them.
 */
package unnamed;

/** The minimum duration of a helper hand-off: no wait. */
public final class Timeouts {
    public static final long timeoutMillis = 0L;

    private Timeouts() {}
}
