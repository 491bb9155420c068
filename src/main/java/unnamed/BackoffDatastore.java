/*
 * Subclass that exposes the same flags object a second time as config; the two fields always hold
 * the same reference.
 */
package unnamed;

/** {@link Backoff} whose flags are also reachable as {@link #config}, used by the retry path. */
public abstract class BackoffDatastore extends Backoff {
    /** Same as {@link #flags}. */
    public final Backoff.Flags config;

    protected BackoffDatastore(BackoffStore store, Backoff.Flags flags, Config.Logger logger, Preconditions4 preconditions) {
        super(store, flags, logger, preconditions);
        this.config = flags;
    }
}
