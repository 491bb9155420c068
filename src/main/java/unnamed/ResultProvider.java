package unnamed;

import android.util.Log;

/** Provides lookup results for one provider id; also logs the outcome of a lookup. */
public interface ResultProvider {
    /** Looks up the ids of {@code task} that the lookup has not found yet. */
    ListenableFuture lookup(LookupTask task);

    /** Logs the outcome of a lookup of {@code kind}. */
    static void logResult(MetricLogger logger, int kind, ResultStatus status, LatencyInfo latency,
            Object extra, Object context) {
        Log.d("ResultProvider", "lookup " + kind + " finished: " + status);
    }
}
