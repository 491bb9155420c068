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

    public static <T> ValueHolder<T> of(T value) {
        return new ValueHolder<>(value);
    }

    /** Returns the tags the value carries, when it is a map of them; otherwise none. */
    @SuppressWarnings("unchecked")
    public Map<Object, Object> collectTags() {
        return value instanceof Map ? new LinkedHashMap<>((Map<Object, Object>) value) : Collections.emptyMap();
    }

    /** Logs the event with the code. */
    public void log(int code) {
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

    /** Logs a failure with the code. */
    public void logError(int code, Throwable error) {
        Log.w(TAG, "event " + code + " failed", error);
    }

    /** Times the pending work under the code: the scope ends when the future completes. */
    public void observeTraced(int code, nyj future) {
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
        try {
            task.run();
        } catch (RuntimeException | Error e) {
            scope.fail(e);
            throw e;
        } finally {
            scope.end();
        }
    }
}
