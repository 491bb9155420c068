/*
 * Completion is a one-way switch guarded by the instance lock: complete sets the result, failure
 * and cancel flag together, and returns false if the task is already done. Listeners added with n
 * before completion are queued as executor-listener pairs and run by complete; those added later
 * run at once. g checks cancellation before failure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** The standard {@link iqe}: completed once with a result, a failure, or cancellation ({@link #c}). */
public final class iqk extends iqe {
    private boolean complete;
    public boolean c;
    private Object result;
    private Exception exception;
    private List listeners = new ArrayList();

    @Override
    public synchronized boolean j() {
        return complete;
    }

    @Override
    public synchronized Exception f() {
        return exception;
    }

    @Override
    public synchronized Object g() {
        if (!complete) {
            throw new IllegalStateException("The task has not finished");
        }
        if (c) {
            throw new java.util.concurrent.CancellationException("The task was canceled already");
        }
        if (exception != null) {
            // The failure is wrapped, so callers of g find it as the RuntimeException's cause.
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public iqe n(Executor executor, Consumer listener) {
        synchronized (this) {
            // The check and the add share one lock with complete, so a listener is either queued
            // before the list is swapped out or run directly, never lost.
            if (!complete) {
                listeners.add(new Object[] {executor, listener});
                return this;
            }
        }
        executor.execute(() -> listener.accept(this));
        return this;
    }

    boolean complete(Object value, Exception failure, boolean cancelled) {
        List toRun;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            c = cancelled;
            toRun = listeners;
            // Nulling the list leaves the snapshot taken here as the only copy, and n no longer
            // adds to it once complete is true.
            listeners = null;
        }
        // Listeners are dispatched after the lock is released, so one running on another thread
        // can call this task's synchronized getters without waiting.
        for (Object entry : toRun) {
            Object[] pair = (Object[]) entry;
            Consumer listener = (Consumer) pair[1];
            ((Executor) pair[0]).execute(() -> listener.accept(this));
        }
        return true;
    }
}
