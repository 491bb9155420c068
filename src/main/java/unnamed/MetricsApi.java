/*
 * One process-wide object whose inner MethodTimers keeps a start time per method name and, on
 * stop, hands the span to recordDuration, which only writes a debug log line and ignores the
 * extension.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;
import java.util.HashMap;
import java.util.Map;

/** Process-wide entry point for recording method latencies. */
public final class MetricsApi {
    private static final String TAG = "MetricsApi";
    private static final MetricsApi INSTANCE = new MetricsApi();

    /** Timers of the methods being measured, by name. */
    public final MethodTimers latencyTracker = new MethodTimers();

    private MetricsApi() {}

    public static MetricsApi get() {
        return INSTANCE;
    }

    /** Records that {@code name} took from {@code startTime} to {@code endTime} (ms). */
    public void recordDuration(ServiceMethodName name, long startTime, long endTime, MetricExtension extension) {
        Log.d(TAG, name + " took " + (endTime - startTime) + " ms");
    }

    /** Running timers by method name. */
    public final class MethodTimers {
        private final Map<ServiceMethodName, Long> starts = new HashMap<>();

        public synchronized void startTimer(ServiceMethodName name) {
            // Uses elapsedRealtime, which changes to the wall clock do not move; starting a name
            // again replaces its earlier start.
            starts.put(name, SystemClock.elapsedRealtime());
        }

        /** Ends the timer of {@code name} and records its duration; no-op if none runs. */
        public void stopTimer(ServiceMethodName name) {
            Long start;
            synchronized (this) {
                // Because the start is removed under the lock, concurrent stops for one start
                // record it only once, and recording happens after the lock is released. For
                // example, a start at 1000 and a stop at 1250 logs "took 250 ms".
                start = starts.remove(name);
            }
            if (start != null) {
                recordDuration(name, start, SystemClock.elapsedRealtime(), null);
            }
        }

        /** Drops the timer of {@code name} without recording. */
        public synchronized void cancelTimer(ServiceMethodName name) {
            starts.remove(name);
        }
    }
}
