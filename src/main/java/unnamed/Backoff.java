/*
 * Base for the backoff of enforcement server calls: it holds the store of the BackoffState, the
 * flags that switch backoff on, a logger and a preconditions helper, and leaves the boot count to
 * subclasses.
 */
package unnamed;

/** Backoff of the enforcement server calls: its store, flags, logger, and the device boot count. */
public abstract class Backoff {
    public final BackoffStore store;
    public final Flags flags;
    public final Config.Logger logger;
    public final Preconditions4 preconditions;

    /**
     * All four collaborators are stored as given, with no null checks.
     */
    protected Backoff(BackoffStore store, Flags flags, Config.Logger logger, Preconditions4 preconditions) {
        this.store = store;
        this.flags = flags;
        this.logger = logger;
        this.preconditions = preconditions;
    }

    /** Whether the backoff is applied. */
    public interface Flags {
        boolean isEnabled();
    }

    /** Number of device boots, or a negative value when unknown. */
    public abstract int bootCount();
}
