/*
 * Wraps one value with an optional context and logs numbered events under the FlowLogger tag. When
 * it is built from thresholds, the value is an ordered map from each threshold to a UsageCounter.
 * addUsage updates every counter at once and collectCounts reads them back in the same order, so
 * both rely on the descending order fixed at construction. The tracing methods pair openScope with
 * begin and end, either around a task run inline or around a pending future.
 */
package unnamed;

import android.util.Log;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds a value (a key, an executor, thresholds, a request's details...) and doubles as the flow
 * logger of the component that owns it: events are logged by numeric code, and timed scopes are
 * opened with {@link #openScope}. {@link #EMPTY} and {@link #DEFAULT} are the shared empty
 * repeated field.
 */
public class ValueHolder<T> {
    private static final String TAG = "FlowLogger";

    /** The shared, frozen, empty repeated field. */
    @SuppressWarnings("rawtypes")
    public static final EmptyList2 EMPTY = EmptyList2.EMPTY;
    /** Same as {@link #EMPTY}. */
    @SuppressWarnings("rawtypes")
    public static final EmptyList2 DEFAULT = EmptyList2.EMPTY;

    /**
     * The threshold methods cast this to a map, so they may only be called on holders built from
     * thresholds; collectTags checks the type first instead.
     */
    public final T value;
    /** What the value was made with, such as a clock; may be null. */
    public final Object context;

    public ValueHolder(T value) {
        this(value, null);
    }

    public ValueHolder(T value, Object context) {
        this.value = value;
        this.context = context;
    }

    /**
     * Holds one usage counter per threshold. Thresholds must be non-negative and strictly
     * descending; their order is kept for {@link #collectCounts} and {@link #addUsage}.
     */
    @SuppressWarnings("unchecked")
    public ValueHolder(double[] thresholds) {
        this((T) countersFor(thresholds), null);
    }

    /**
     * Builds the counters in threshold order, which LinkedHashMap keeps for later iteration; for
     * {10, 5, 5} the check at index 2 fails, since 5 is not below 5.
     */
    private static LinkedHashMap<Double, UsageCounter> countersFor(double[] thresholds) {
        LinkedHashMap<Double, UsageCounter> counters = new LinkedHashMap<>(thresholds.length);
        for (int i = 0; i < thresholds.length; i++) {
            Preconditions2.checkArgument(thresholds[i] >= 0.0);
            // The first threshold has nothing before it to compare with, so only the sign check
            // applies to it.
            if (i > 0) {
                // Equal thresholds are rejected too, so no key is ever replaced.
                Preconditions2.checkArgument(thresholds[i] < thresholds[i - 1]);
            }
            counters.put(thresholds[i], new UsageCounter());
        }
        return counters;
    }

    /**
     * Adds {@code max} to the counter of each threshold that {@code limit} reaches and resets the
     * current value of the others; a limit of zero or below reaches none.
     */
    @SuppressWarnings("unchecked")
    public void addUsage(double limit, long max) {
        for (Map.Entry<Double, UsageCounter> entry : ((Map<Double, UsageCounter>) value).entrySet()) {
            // Each threshold is tested on its own: with thresholds {10, 5, 0} and a limit of 7,
            // the 10 counter is reset while the 5 and 0 counters get max added; a limit of 0
            // resets even the 0 threshold.
            if (limit > 0.0 && limit >= entry.getKey()) {
                entry.getValue().add(max);
            } else {
                entry.getValue().resetCurrent();
            }
        }
    }

    /**
     * The {@code selector} count of each threshold's counter (1 total, 2 current, else peak), in
     * threshold order. Unless {@code includeTotal}, each count after the first has the one before
     * it subtracted: raw counts 9, 5, 2 become 9, -4, -3.
     */
    public Long[] collectCounts(int selector, boolean includeTotal) {
        Map<?, ?> counters = (Map<?, ?>) value;
        Long[] result = new Long[counters.size()];
        int index = 0;
        // values() follows insertion order, which is the threshold order from construction, so
        // index i matches the i-th threshold.
        for (Object counter : counters.values()) {
            result[index++] = ((UsageCounter) counter).getCounter(selector);
        }
        if (!includeTotal) {
            // Runs from the end down to index 1 so each subtraction still sees the unchanged raw
            // count before it; going forward would subtract values that were already differenced.
            for (int i = result.length - 1; i > 0; i--) {
                result[i] = result[i] - result[i - 1];
            }
        }
        return result;
    }

    public static <T> ValueHolder<T> of(T value) {
        return new ValueHolder<>(value);
    }

    /** Returns the tags the value carries, when it is a map of them; otherwise none. */
    @SuppressWarnings("unchecked")
    public Map<Object, Object> collectTags() {
        // Returns a fresh copy in the map's own order, so callers can change it without touching
        // the held value; the empty result cannot be modified.
        return value instanceof Map ? new LinkedHashMap<>((Map<Object, Object>) value) : Collections.emptyMap();
    }

    /** Logs the event with the code. */
    public void log(int code) {
        // Writes at info level; logEvent and logInfo route here too.
        Log.i(TAG, "event " + code);
    }

    /** Same as {@link #log(int)}. */
    public void logEvent(int code) {
        log(code);
    }

    /** Same as {@link #log(int)}. */
    public void logInfo(int code) {
        log(code);
    }

    /** Logs the event with the code and a message. */
    public void logMessage(int code, String message) {
        Log.i(TAG, "event " + code + ": " + message);
    }

    /** Logs a failure with the code. */
    public void logError(int code, Throwable error) {
        // Writes at warning level, with the throwable's stack trace attached.
        Log.w(TAG, "event " + code + " failed", error);
    }

    /** Times the pending work under the code: the scope ends when the future completes. */
    public void observeTraced(int code, nyj future) {
        // The scope begins before scope::end is handed to the future's b, so the timed span starts
        // here; the executor given with it runs the action directly on whichever thread submits
        // it.
        TaskLifecycle scope = openScope(code);
        scope.begin();
        future.b(scope::end, Runnable::run);
    }

    /** Same as {@link #observeTraced}. */
    public void trackFuture(int code, nyj future) {
        observeTraced(code, future);
    }

    /** Opens a timed scope for the code; the caller begins and ends it. */
    public TaskLifecycle openScope(int code) {
        // Each call makes a new TaskLifecycle, so overlapping scopes for the same code are
        // separate objects.
        return new TaskLifecycle(code);
    }

    /** Same as {@link #openScope}. */
    public TaskLifecycle startSpan(int code) {
        return openScope(code);
    }

    /** Runs the task inside a timed scope for the code; a failure is recorded and rethrown. */
    public void runTraced(int code, Runnable task) {
        TaskLifecycle scope = openScope(code);
        scope.begin();
        // fail runs before the finally block's end, so a failed task's scope is marked failed and
        // then ended; Runnable.run cannot throw checked exceptions, so the two caught types cover
        // every throw.
        try {
            task.run();
        } catch (RuntimeException | Error e) {
            scope.fail(e);
            // Rethrows the same object, so callers see the original type and stack trace.
            throw e;
        } finally {
            scope.end();
        }
    }
}
