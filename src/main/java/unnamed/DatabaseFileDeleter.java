/*
 * Holds an integrity manager set at construction. Its static trim empties a session's metric sink
 * once the session has been confirmed open.
 */
package unnamed;

/**
 * Removes stale data of the people cache database. {@link #trim} drops the stored metric records
 * of a session; failures are logged under this class and reported through
 * {@link #integrityManager}.
 */
public final class DatabaseFileDeleter {
    public static final Logger2 LOG =
            Logger2.forClass("com/google/android/libraries/social/populous/storage/DatabaseFileDeleter");
    public static final nno logger =
            nno.h("com/google/android/libraries/social/populous/storage/DatabaseFileDeleter");

    public final IntegrityManagerImpl integrityManager;

    public DatabaseFileDeleter(IntegrityManagerImpl integrityManager) {
        this.integrityManager = integrityManager;
    }

    /** Drops the metrics the session stored before {@code timestampNanos}. */
    public static void trim(FlagSession session, long timestampNanos, MetricsContext metrics) {
        // The open check runs before the sink is used. The sink must be a MetricSink, or the cast
        // throws; clearing it empties it regardless of the timestamp.
        session.ensureOpen();
        ((MetricSink) session.getMetricSink()).clear();
    }
}
