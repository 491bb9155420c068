/*
 * Fluent builder: each setter records one value and returns the builder. build() copies the
 * current values into a new ThreadQuery, while build(QueryRunner) instead passes the stored text
 * query and the first component to a runner.
 */
package unnamed;

/** Builds a notification-thread query: which threads, whether dismissed ones count, and the timeout. */
public final class ThreadQueryBuilder {
    private final ObjectPair components;
    private final String query;
    private Object filter;
    private boolean includeAll;
    private boolean includeDismissed;
    private boolean excludeNone;
    /**
     * Defaults are no filter, every flag false, and TimeoutOption.none() unless setTimeout
     * replaces it, even with null.
     */
    private TimeoutOption timeout = TimeoutOption.none();

    public ThreadQueryBuilder() {
        this(null, null);
    }

    public ThreadQueryBuilder(ObjectPair components, String query) {
        this.components = components;
        this.query = query;
    }

    public ThreadQueryBuilder setFilter(Object filter) {
        this.filter = filter;
        return this;
    }

    /**
     * includeAll and excludeNone only switch on; nothing sets them back to false.
     */
    public ThreadQueryBuilder includeAll() {
        this.includeAll = true;
        return this;
    }

    public ThreadQueryBuilder setIncludeDismissed(boolean includeDismissed) {
        this.includeDismissed = includeDismissed;
        return this;
    }

    public ThreadQueryBuilder excludeNone() {
        this.excludeNone = true;
        return this;
    }

    public ThreadQueryBuilder setTimeout(TimeoutOption timeout) {
        this.timeout = timeout;
        return this;
    }

    public ThreadQuery build() {
        return new ThreadQuery(filter, includeAll, includeDismissed, excludeNone, timeout);
    }

    /** Runs the text query with the runner, for the registration held in the components. */
    public Object build(QueryRunner runner) {
        // Filter, flags and timeout are ignored here; with the no-argument constructor both
        // arguments are null, so the runner receives run(null, null).
        return runner.run(components == null ? null : components.first, query);
    }
}
