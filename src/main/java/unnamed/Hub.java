/*
 * A single eagerly created instance whose two fields are volatile, so a value set at init is seen
 * by other threads.
 */
package unnamed;

/** Process-wide hub of the Android helper: the context handler and the wrapper set at init. */
public final class Hub {
    public static final Hub INSTANCE = new Hub();

    public volatile Handler2 handler;
    public volatile Object wrapper;

    private Hub() {}
}
