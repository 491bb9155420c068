/*
 * Registers an EventLogger under the name PeopleCache with the builder, and keeps a list of
 * results behind the object's monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the results of people-cache queries built with a {@link SqlBuilder}, and logs the
 * cache's events.
 */
public final class ResultsHolder extends EventLogger {
    public final SqlBuilder sqlBuilder;
    private final List results = new ArrayList();

    public ResultsHolder(SqlBuilder sqlBuilder) {
        super("PeopleCache", null, sqlBuilder);
        this.sqlBuilder = sqlBuilder;
    }

    public synchronized void add(Object result) {
        results.add(result);
    }

    public synchronized List getResults() {
        // Returns a copy, so callers can iterate over it while other threads keep adding.
        return new ArrayList(results);
    }
}
