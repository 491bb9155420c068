/*
 * Base for trackers of outstanding futures: subclasses decide what each outcome means and share
 * the set and the logger.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Futures still pending for an operation, and the logger of their failures. */
public abstract class PendingFutures {
    /**
     * A concurrent key set, so futures can be added or removed from several threads without
     * external locking.
     */
    public final Set<Object> futures = ConcurrentHashMap.newKeySet();
    public final Logger logger;

    protected PendingFutures(Logger logger) {
        this.logger = logger;
    }

    /** Handles the outcome of one pending future. */
    public abstract void onResult(Outcome outcome, Completion completion);
}
