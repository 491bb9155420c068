/*
 * Immutable value produced by ThreadQueryBuilder: an untyped filter, three boolean switches and a
 * timeout, all stored as given with no checks.
 */
package unnamed;

/**
 * A query for stored notification threads: the thread filter, whether all threads count, whether
 * dismissed ones count, whether none is excluded, and how long to wait.
 */
public final class ThreadQuery {
    public final Object filter;
    public final boolean includeAll;
    public final boolean includeDismissed;
    public final boolean excludeNone;
    public final TimeoutOption timeout;

    public ThreadQuery(Object filter, boolean includeAll, boolean includeDismissed, boolean excludeNone,
            TimeoutOption timeout) {
        this.filter = filter;
        this.includeAll = includeAll;
        this.includeDismissed = includeDismissed;
        this.excludeNone = excludeNone;
        this.timeout = timeout;
    }
}
