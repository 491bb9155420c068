/*
 * Groups six collaborators of integrity scoring as untyped references set once in the constructor.
 */
package unnamed;

/** Coordinates integrity scoring: its logger, executors, caches, config and feature store. */
public final class IntegrityCoordinator {
    public final Object metricLogger;
    public final Object serialExecutor;
    public final Object resultCache;
    public final Object config;
    public final Object featureStore;
    public final Object backgroundExecutor;

    /**
     * All six parameters are of type Object, so passing them in the wrong order still compiles.
     * Values are stored as given, without null checks.
     */
    public IntegrityCoordinator(Object metricLogger, Object serialExecutor, Object resultCache,
            Object config, Object featureStore, Object backgroundExecutor) {
        this.metricLogger = metricLogger;
        this.serialExecutor = serialExecutor;
        this.resultCache = resultCache;
        this.config = config;
        this.featureStore = featureStore;
        this.backgroundExecutor = backgroundExecutor;
    }
}
