/*
 * Holds one shared, already completed future of null, built once when the class loads.
 */
package unnamed;

/** The immediate future of no value. */
public final class ImmediateFutures {
    public static final ExecutorHelper.Settable NULL_FUTURE = ExecutorHelper.immediateFuture(null);

    private ImmediateFutures() {}
}
