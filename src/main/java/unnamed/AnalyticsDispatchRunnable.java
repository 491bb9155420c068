/*
 * Runs one dispatch pass for a given service start. It empties the shared hit store through
 * AnalyticsContext, logs the count under the start id, and then hands that same start id back to
 * the ServiceHelper.
 */
package unnamed;

/**
 * The dispatch that AnalyticsService runs for one start: hands the locally kept hits on, then
 * stops the service if no later start came.
 */
public final class AnalyticsDispatchRunnable implements Runnable {
    private final ServiceHelper serviceHelper;
    private final int startId;
    private final AnalyticsContext analyticsContext;
    private final AnalyticsLogger logger;

    public AnalyticsDispatchRunnable(ServiceHelper serviceHelper, int startId, AnalyticsContext analyticsContext, AnalyticsLogger logger) {
        this.serviceHelper = serviceHelper;
        this.startId = startId;
        this.analyticsContext = analyticsContext;
        this.logger = logger;
    }

    @Override
    public void run() {
        // Runs first, so the logged count is the number of hits this pass took.
        int dispatched = analyticsContext.dispatchLocalHits();
        logger.info("Local dispatch done. startId, hits", startId, dispatched);
        // Runs last, after the dispatch and the log, and passes this run's own start id.
        serviceHelper.finish(startId);
    }
}
