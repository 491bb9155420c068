/*
 * Shares one completed future with a null value; the private constructor blocks instances.
 */
package unnamed;

/** A future already completed with no value. */
public final class DoneFuture {
    public static final jib EMPTY = ExecutorHelper.immediateFuture(null);

    private DoneFuture() {}
}
