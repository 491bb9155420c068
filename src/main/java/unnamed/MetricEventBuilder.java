/*
 * Setters return this so calls chain, and a later call overwrites an earlier one; build and log
 * read whatever has been set, with unset codes left at 0 and the metric and error left null.
 */
package unnamed;

import android.util.Log;

/** Builds a metric event: its codes, error, metric and record id, and logs or builds it. */
public final class MetricEventBuilder {
    private final ContactDataBuilder stopwatchSupplier;
    private final MetricSource source;
    public long recordId;
    private int eventCode;
    private int statusCode;
    private Throwable error;
    private Object metric;

    public MetricEventBuilder() {
        // The no-argument form has no stopwatch supplier and uses MetricSource.DEFAULT.
        this(null, MetricSource.DEFAULT);
    }

    public MetricEventBuilder(ContactDataBuilder stopwatchSupplier, MetricSource source) {
        this.stopwatchSupplier = stopwatchSupplier;
        this.source = source;
    }

    public MetricEventBuilder setEventCode(int eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    public MetricEventBuilder setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public MetricEventBuilder setError(Throwable error) {
        this.error = error;
        return this;
    }

    public MetricEventBuilder setMetric(Object metric) {
        this.metric = metric;
        return this;
    }

    /** The event: its record id, codes, metric and error. */
    public Object[] build() {
        // Fixed order: recordId, eventCode, statusCode, metric, error, with the numbers boxed; for
        // example recordId 7 and event code 3 give {7L, 3, 0, null, null} when nothing else is
        // set.
        return new Object[] {recordId, eventCode, statusCode, metric, error};
    }

    /** Writes the event to the log. */
    public void log() {
        Log.w("MetricEvent", source + " event " + eventCode + " status " + statusCode, error);
    }
}
