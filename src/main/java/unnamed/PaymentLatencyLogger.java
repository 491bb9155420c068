/*
 * Times payment spans against one shared start point. begin stores the current elapsed-realtime
 * clock. Each end subtracts that start, keeps the result per event in an EnumMap and logs it.
 * latency reads the stored value back, so the calls must go begin, then end, then latency.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.EnumMap;
import java.util.Map;

/**
 * Measures the latency of a payment's spans. Every span is timed from the payment's start
 * ({@link #begin}); {@link #end} logs the time since and keeps it as the span's last latency.
 */
public final class PaymentLatencyLogger {
    private static final String TAG = "PaymentLatency";
    /**
     * -1 means begin has not run. end tests for a negative value to skip timing.
     */
    private long startedAt = -1;
    private final Map<PaymentLatencyEvent, Long> latencies = new EnumMap<>(PaymentLatencyEvent.class);

    /** Starts timing at {@code event} (the payment's start). */
    public void begin(PaymentLatencyEvent event) {
        // The event argument is not stored. Calling begin again moves the start, so every later
        // end measures from the latest begin.
        startedAt = SystemClock.elapsedRealtime();
    }

    /** Ends the span {@code event}; does nothing when no payment was started. */
    public void end(PaymentLatencyEvent event) {
        if (startedAt < 0) {
            return;
        }
        // elapsedRealtime is monotonic and keeps counting through sleep. For example, a start at
        // 1000 ms and an end at 1250 ms store and log 250 for the event, replacing any earlier
        // value.
        long latency = SystemClock.elapsedRealtime() - startedAt;
        latencies.put(event, latency);
        Log.i(TAG, event + ": " + latency + " ms");
    }

    /** The last latency of the span in milliseconds, or null when it never ended. */
    public Long latency(PaymentLatencyEvent event) {
        return latencies.get(event);
    }
}
