/*
 * One Runnable class that does one of several small jobs picked by kind, using target and value as
 * that job needs; kinds with no case, 20 among them, return without doing anything.
 */
package unnamed;

import android.util.Log;
import io.flutter.plugin.common.MethodChannel;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * A posted piece of work chosen by {@code kind}, on a target and a value:
 * 7 runs a callable (target) and completes a task source (value) with its outcome;
 * 8 hands the event sink (value) to the application (target) on the main thread;
 * 9 and 10 log a built event (value) in the background;
 * 13 sends a metrics event (value) to the Dart event sink of a stream handler (target);
 * 15 and 16 answer a method result (target) with the outcome of a finished future (value);
 * 17 and 19 pass a failure (value), 18 an app name (value), to a callback (target);
 * 20 is the completion callback of a handled call (nothing is left to do when it runs).
 */
public final class FutureCallback2 implements Runnable {
    private final Object target;
    private final Object value;
    private final int kind;

    public FutureCallback2(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    /** The last argument is ignored; same as the three-argument constructor. */
    public FutureCallback2(Object target, Object value, int kind, Object unused) {
        this(target, value, kind);
    }

    @Override
    public void run() {
        // Each case casts target and value to the types it expects, so a kind paired with the
        // wrong objects fails with ClassCastException when run.
        switch (kind) {
            case 7: {
                TaskCompletionSource source = (TaskCompletionSource) value;
                try {
                    // The callable runs on whatever thread runs this task; its value completes the
                    // source through b, and any Exception it throws goes to c instead.
                    source.b(((Callable<?>) target).call());
                } catch (Exception e) {
                    source.c(e);
                }
                return;
            }
            case 8:
                ((BaseApplication) target).setHelper((ClearcutHelperPlugin) value);
                return;
            case 9:
            case 10:
                Log.i("EventLogger", "Logged event: " + value);
                return;
            case 13: {
                MainThreadStreamHandler handler = (MainThreadStreamHandler) target;
                // With no sink set the event is dropped, not queued.
                if (handler.eventSink != null) {
                    handler.eventSink.success(((MetricsEvent) value).values);
                }
                return;
            }
            case 15:
            case 16: {
                MethodChannel.Result result = (MethodChannel.Result) target;
                try {
                    // get blocks if the future is not yet done; a value goes back through success.
                    result.success(((Future<?>) value).get());
                } catch (ExecutionException e) {
                    // The failure's cause is reported when present: a future failed with an
                    // IOException "timeout" answers error("ERROR", "timeout", null).
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    result.error("ERROR", cause.getMessage(), null);
                } catch (InterruptedException e) {
                    // The interrupt flag is set again before answering, so code further up the
                    // thread still sees the interruption.
                    Thread.currentThread().interrupt();
                    result.error("INTERRUPTED", e.getMessage(), null);
                }
                return;
            }
            case 17:
            case 18:
            case 19:
                ((Callback) target).invoke(value);
                return;
            default:
                return;
        }
    }
}
