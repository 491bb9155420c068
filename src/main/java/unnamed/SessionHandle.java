/*
 * Abstract holder of public, mutable references shared across a session. The listener list is a
 * raw, unsynchronized ArrayList, so concurrent access needs outside locking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A session opened on a people cache: what it shares with the manager and its listeners. */
public abstract class SessionHandle {
    public Provider settingsSupplier;
    public jib primaryFuture;
    public ContactDataBuilder peopleCache;
    public ContactDataBuilder dbHandle;
    public AccountRegistry queryParams;
    public hiv rateLimiter;
    public TaskExecutor executor;
    public ExecutorWrapper executorWrapper;
    public final List listeners = new ArrayList();
}
