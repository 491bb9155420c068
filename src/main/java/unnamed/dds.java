/*
 * Base for one-shot background work. A subclass computes a result in b, and d posts it through one
 * main-looper handler shared by all tasks. c receives the result there unless the flag d is set by
 * the time the posted runnable runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Background task run once on a worker thread: {@link #b()} does the work and {@link #d(Object)}
 * hands its result back to the main thread, unless the task was cancelled ({@link #d} set).
 */
public abstract class dds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Set once the task has been invoked. */
    public final AtomicBoolean e = new AtomicBoolean();
    /** Set when the task is cancelled or failed. */
    public final AtomicBoolean d = new AtomicBoolean();

    /** The background work; returns the result to deliver. */
    public abstract Object b();

    /** Called on the main thread with the result of a task that was not cancelled. */
    protected void c(Object result) {
    }

    /** Posts result to the main thread. */
    public final void d(Object result) {
        MAIN.post(() -> {
            // The flag is read when the runnable runs, not when it is posted, so cancelling after
            // d was called still suppresses c.
            if (!d.get()) {
                c(result);
            }
        });
    }
}
