/*
 * Static helpers in two groups. The first covers arrays, numbers and files. The second covers
 * futures: their value, failure or cancellation is passed on through private listen, copy and
 * fail. listen attaches a listener to any supported future type. copy moves a finished future's
 * outcome into an ExecutorHelper.Settable. fail sends a failure to any supported callback type.
 * addCallback, withDeadline and asListenable are built from these pieces. Several public methods
 * are plain aliases of others.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Array, number and file helpers, and future helpers of the plugins: immediate futures, reading
 * finished futures, callbacks, deadlines and executors that fail a future when they reject work.
 */
public final class ArrayUtils {
    private ArrayUtils() {}

    /** Fails when any of the first count elements is null. */
    public static Object[] checkNotNullElements(Object[] array, int count) {
        // Only indexes below count are checked; later slots may hold null. The same array is
        // returned, so the call can be used inline.
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    /**
     * Out-of-range values are clamped rather than wrapped: 3000000000L gives Integer.MAX_VALUE and
     * -3000000000L gives Integer.MIN_VALUE.
     */
    public static int saturatedCast(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    public static int clampToInt(long value) {
        return saturatedCast(value);
    }

    /** The experiment ids of the list as an int array. */
    public static int[] toExperimentIds(List ids) {
        int[] out = new int[ids.size()];
        for (int i = 0; i < out.length; i++) {
            // Each element must be a Number, or a ClassCastException is thrown; intValue keeps the
            // low 32 bits, so 4294967297L becomes 1.
            out[i] = ((Number) ids.get(i)).intValue();
        }
        return out;
    }

    /** An immutable set of the first element and the rest. */
    public static ImmutableSets setOf(Object first, Object[] rest) {
        // Example: first a and rest {b, c} give {a, b, c} before ImmutableSets.of sees them.
        Object[] all = new Object[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return ImmutableSets.of(all);
    }

    /** Makes sure the parent directory of the file exists. */
    public static void prepareFile(File file) throws IOException {
        // The canonical form resolves relative paths and "..", so a bare name such as "x.txt"
        // still gets its real parent directory; the parent is null only for a filesystem root.
        File parent = file.getCanonicalFile().getParentFile();
        if (parent == null) {
            return;
        }
        // The result of mkdirs is ignored because it is also false when the directory already
        // exists; the isDirectory check below decides success.
        parent.mkdirs();
        if (!parent.isDirectory()) {
            throw new IOException("Unable to create parent directories of " + file);
        }
    }

    /** A task executor over the executor service as a listening one. */
    public static TaskExecutor listening(ExecutorService delegate) {
        return new TaskExecutor(ExecutorHelper.listening(delegate));
    }

    public static ScheduledTaskExecutor listeningScheduled(ScheduledExecutorService delegate) {
        return ExecutorHelper.decorateScheduled(delegate);
    }

    public static ExecutorHelper.Settable immediateFuture(Object value) {
        return ExecutorHelper.immediateFuture(value);
    }

    public static ExecutorHelper.Settable immediateFailedFuture(Throwable failure) {
        return ExecutorHelper.immediateFailedFuture(failure);
    }

    public static Object getDone(Future future) throws ExecutionException {
        return ExecutorHelper.getDone(future);
    }

    public static Object getCompleted(Future future) throws ExecutionException {
        return ExecutorHelper.getDone(future);
    }

    /**
     * Waits for the future without being interrupted; its failure is thrown as the
     * ExecutionException.
     */
    public static Object awaitDone(Future future) throws ExecutionException {
        // An interrupt does not stop the wait: get is retried, and the interrupt flag is restored
        // in finally, so callers still see that the thread was interrupted. A cancelled future's
        // CancellationException passes through unchanged.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void await(Future future) throws ExecutionException {
        awaitDone(future);
    }

    /** The result future seen as a listenable future. */
    public static Future2 asListenable(ResultFuture future) {
        ExecutorHelper.Settable out = new ExecutorHelper.Settable();
        // With the direct executor, copy runs on the thread that completes the input, or at once
        // if the input is already done.
        future.addListener(() -> copy(future, out), DirectExecutor.INSTANCE);
        return out;
    }

    private static void copy(Future from, ExecutorHelper.Settable to) {
        // Cancellation is checked first, so a cancelled input cancels the output instead of
        // failing it.
        if (from.isCancelled()) {
            to.cancel(false);
            return;
        }
        try {
            to.set(ExecutorHelper.getDone(from));
        } catch (ExecutionException e) {
            // The cause is unwrapped, so the output fails with the input's own failure and not
            // with the ExecutionException wrapper.
            to.fail(e.getCause());
        } catch (Throwable t) {
            to.fail(t);
        }
    }

    private static void listen(Future future, Runnable listener, Executor executor) {
        // The first matching type wins, so a future that implements several of them gets the
        // listener only once. For a CompletionStage, the listener is handed to the executor
        // whether the stage succeeds or fails. Any other future type makes the calling method
        // throw IllegalArgumentException at once, before anything is registered.
        if (future instanceof ListenableFuture) {
            ((ListenableFuture) future).addListener(listener, executor);
        } else if (future instanceof nyj) {
            ((nyj) future).b(listener, executor);
        } else if (future instanceof jib) {
            ((jib) future).b(listener, executor);
        } else if (future instanceof ResultFuture) {
            ((ResultFuture) future).addListener(listener, executor);
        } else if (future instanceof java.util.concurrent.CompletionStage) {
            ((java.util.concurrent.CompletionStage<?>) future).whenComplete((value, failure) -> executor.execute(listener));
        } else {
            throw new IllegalArgumentException("not a listenable future: " + future);
        }
    }

    /** Calls back on the executor with the value or the failure of the future. */
    public static void addCallback(Future future, Object callback, Executor executor) {
        listen(future, () -> {
            Object value;
            try {
                // The value is read only once the future is done. A failure is sent to the
                // callback's failure method, and the success branch below is skipped.
                value = ExecutorHelper.getDone(future);
            } catch (ExecutionException e) {
                fail(callback, e.getCause());
                return;
            } catch (Throwable t) {
                fail(callback, t);
                return;
            }
            // A callback that is neither FutureCallback nor nxu is cast to jhn, so any other
            // callback type throws ClassCastException on the executor's thread.
            if (callback instanceof FutureCallback) {
                ((FutureCallback) callback).onSuccess(value);
            } else if (callback instanceof nxu) {
                ((nxu) callback).b(value);
            } else {
                ((jhn) callback).b(value);
            }
        }, executor);
    }

    private static void fail(Object callback, Throwable t) {
        if (callback instanceof FutureCallback) {
            ((FutureCallback) callback).onFailure(t);
        } else if (callback instanceof nxu) {
            ((nxu) callback).a(t);
        } else {
            ((jhn) callback).a(t);
        }
    }

    public static void whenComplete(Future future, Object callback, Executor executor) {
        addCallback(future, callback, executor);
    }

    /**
     * A future that mirrors the input, or fails with TimeoutException (and cancels it) after the
     * time.
     */
    public static Future2 withDeadline(Future input, long time, TimeUnit unit,
            ScheduledExecutorService scheduler) {
        ExecutorHelper.Settable out = new ExecutorHelper.Settable();
        // The timer fails the output with TimeoutException after the time has passed. The input is
        // cancelled, with interruption, only when fail returns true.
        ScheduledFuture timer = scheduler.schedule(() -> {
            if (out.fail(new TimeoutException("Future timed out after " + time + " " + unit))) {
                input.cancel(true);
            }
        }, time, unit);
        listen(input, () -> {
            // The timer is cancelled without interruption as soon as the input finishes, so a
            // timely input does not leave a pending timeout.
            timer.cancel(false);
            copy(input, out);
        }, DirectExecutor.INSTANCE);
        return out;
    }

    public static Future2 timeoutAfter(Future input, long time, TimeUnit unit,
            ScheduledExecutorService scheduler) {
        return withDeadline(input, time, unit, scheduler);
    }

    /** An executor that fails the future when the delegate rejects a task. */
    public static Executor rejectionAware(Executor delegate, Future future) {
        // A rejected task does not throw back to the caller of execute; the future is failed
        // instead, so its waiters do not hang.
        return command -> {
            try {
                delegate.execute(command);
            } catch (RejectedExecutionException e) {
                failFuture(future, e);
            }
        };
    }

    public static Executor propagatingExecutor(Executor delegate, Future future) {
        return rejectionAware(delegate, future);
    }

    private static void failFuture(Future future, Throwable t) {
        // Each kind of future is failed through its own method; any other future is only
        // cancelled, and its failure cause is lost.
        if (future instanceof nyc) {
            ((nyc) future).p(t);
        } else if (future instanceof ResultFuture) {
            ((ResultFuture) future).setException(t);
        } else {
            future.cancel(false);
        }
    }

    /** {@code executor} as an executor service whose submitted tasks are listenable futures. */
    public static ListeningExecutorService decorate(java.util.concurrent.ExecutorService executor) {
        // An executor that is already a ListeningExecutorService is returned as is, so it is never
        // wrapped twice.
        if (executor instanceof ListeningExecutorService) {
            return (ListeningExecutorService) executor;
        }
        return new ExecutorServiceWrapper(executor);
    }
}
