/*
 * Groups the dependencies, provider map and metric logger that a lookup service needs, all set
 * once at construction. It also offers a helper that wraps a ready value in an already completed
 * future.
 */
package unnamed;

import java.util.Map;

/** People lookup service: its dependencies, the result providers by id and the metric logger. */
public final class LookupService {
    /** State code of a running lookup. */
    public static final int STATE = 1;

    public final LookupDeps deps;
    public final Map providers;
    public final MetricLogger metricLogger;

    public LookupService(LookupDeps deps, Map providers, MetricLogger metricLogger) {
        this.deps = deps;
        this.providers = providers;
        this.metricLogger = metricLogger;
    }

    /** A future already completed with {@code value}. */
    public static nyj completedFuture(Object value) {
        return new nyf(value);
    }
}
