/*
 * Times one piece of work with the elapsed-realtime clock: begin records the start, fail stores
 * the error, and end logs once. Call begin before end; without it, startMillis is 0 and the logged
 * duration is the whole time since boot. A later fail replaces an earlier one, and a fail after
 * end is never logged.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

/**
 * A timed scope of work opened on a flow logger under an event code. It is begun (or started),
 * may fail, and is ended exactly once; the outcome and duration are logged.
 */
public final class TaskLifecycle {
    private static final String TAG = "TaskLifecycle";
    private final int code;
    private long startMillis;
    private Throwable failure;
    private boolean ended;

    public TaskLifecycle(int code) {
        this.code = code;
    }

    /** Marks the start of the work. */
    public void begin() {
        // elapsedRealtime counts from boot, including deep sleep, and wall-clock changes don't
        // affect it.
        startMillis = SystemClock.elapsedRealtime();
    }

    /** Same as {@link #begin()}. */
    public void start() {
        begin();
    }

    /** Records that the work failed. */
    public void fail(Throwable error) {
        failure = error;
    }

    /** Ends the scope and logs its outcome; later calls do nothing. */
    public void end() {
        // The ended flag makes end idempotent, so a cleanup path can call it again without logging
        // twice.
        if (ended) {
            return;
        }
        ended = true;
        // For example, begin at 1000 ms and end at 1250 ms logs 250 ms.
        long duration = SystemClock.elapsedRealtime() - startMillis;
        if (failure != null) {
            Log.w(TAG, "Event " + code + " failed after " + duration + " ms", failure);
        } else {
            Log.d(TAG, "Event " + code + " took " + duration + " ms");
        }
    }
}
