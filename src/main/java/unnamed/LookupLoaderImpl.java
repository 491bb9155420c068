/*
 * Holds the executor, timer and optional stale-person listener that a people-cache loader is built
 * with, and leaves the keyed lookup to subclasses. All three references are fixed at construction,
 * and subclasses reach them through the public final fields.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

/** The people-cache {@link LookupLoader}: times its lookups and runs them on its executor. */
public abstract class LookupLoaderImpl implements LookupLoader {
    public final Executor executor;
    /** Times the lookups. */
    public final Timer timer;
    /** Optional listener told about stale people. */
    public final ncr listener;

    /** Starts the timing of one lookup. */
    public interface Timer {
        ndc start();
    }

    protected LookupLoaderImpl(Executor executor, Timer timer, ncr listener) {
        this.executor = executor;
        this.timer = timer;
        this.listener = listener;
    }

    /** Looks up the people with keys of one type. */
    public abstract nyj lookup(KeyType type, Object keys, LookupConfig config);
}
