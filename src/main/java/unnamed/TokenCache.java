/*
 * Sequencing rests on queue and running, both guarded by queue's monitor. sequence starts a step
 * at once on the calling thread when nothing is running, and otherwise queues it. Each work item
 * ends by calling runNext, which starts the next step on the finishing thread or clears running.
 * future is guarded by this object's lock instead, and cached shares no state with the queue.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Cache and sequencer of token and identity work. Tasks given to {@link #enqueue} run one after
 * another, each on its executor, in the order they were enqueued. {@link #getFuture()} computes
 * the value of the supplier once and hands out the same future afterwards. {@link #cached} keeps
 * one recently loaded result and {@link #entries} registered entries by name.
 */
public final class TokenCache {
    /** A recently loaded result, or null. */
    public volatile Object cached;
    /** Registered entries by name. */
    public final ConcurrentMap<Object, Object> entries = new ConcurrentHashMap<>();

    /**
     * When it is null, getFuture gives a new completed null future on every call and caches
     * nothing.
     */
    private final Callable<?> supplier;
    private TaskFuture future;
    /**
     * Holds the steps waiting behind the running one; running is true from the start of a step
     * until runNext finds this queue empty.
     */
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public TokenCache() {
        this.supplier = null;
    }

    /** The argument is ignored; same as the no-argument constructor. */
    public TokenCache(byte[] unused) {
        this();
    }

    public TokenCache(Callable<?> supplier) {
        this.supplier = supplier;
    }

    /** The future of the supplier's value, started on first call and shared afterwards. */
    public synchronized Future2 getFuture() {
        if (future == null) {
            if (supplier == null) {
                return ArrayUtils.immediateFuture(null);
            }
            // future is stored before run(), and both happen under this object's lock, so
            // concurrent first callers share one future instead of starting the supplier twice.
            future = new TaskFuture(supplier);
            future.run();
        }
        return future;
    }

    /** Caches {@code future} with a stopwatch started now, replacing the one cached before. */
    public void refresh(Future2 future) {
        ContextHolder2 holder = new ContextHolder2(null, null, future);
        // The stopwatch is set before the volatile write to cached, so a thread that reads the
        // holder also sees its stopwatch.
        holder.stopwatch = ElapsedTimer.start(null);
        cached = holder;
    }

    /** Runs {@code task} on {@code executor} once the tasks enqueued before it have finished. */
    public Future2 enqueue(Callable<?> task, Executor executor) {
        TaskFuture result = new TaskFuture(task);
        // runNext sits in finally, so the next task starts even when this one throws. If the
        // executor refuses the work, the result is cancelled without interrupting.
        return sequence(executor, () -> {
            try {
                result.run();
            } finally {
                runNext();
            }
        }, refused -> result.cancel(false), result);
    }

    /**
     * Like {@link #enqueue}, for a task that gives a future (the payment client's queued steps):
     * the returned future completes with that future's value, and the next task starts once it
     * has. A task giving a plain value completes with that value.
     */
    public Future2 submit(Callable<?> task, Executor executor) {
        ExecutorHelper.Settable result = new ExecutorHelper.Settable();
        FutureCallback<Object> done = new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object value) {
                result.set(value);
                runNext();
            }

            @Override
            public void onFailure(Throwable failure) {
                result.setException(failure);
                runNext();
            }
        };
        return sequence(executor, () -> {
            Object value;
            try {
                value = task.call();
            } catch (Throwable t) {
                // Returning here stops a throwing task from also reaching onSuccess.
                done.onFailure(t);
                return;
            }
            if (value instanceof java.util.concurrent.Future) {
                // Runnable::run runs done on the thread that completes the future. The queue stays
                // held until then, so a future that finishes after 2 s delays the next task by 2
                // s.
                ArrayUtils.addCallback((java.util.concurrent.Future) value, done, Runnable::run);
            } else {
                done.onSuccess(value);
            }
        }, result::setException, result);
    }

    /**
     * Hands {@code work} (which ends by calling {@link #runNext}) to {@code executor} after the work
     * queued before it; if the executor refuses it, {@code refused} marks {@code result}.
     */
    private Future2 sequence(Executor executor, Runnable work, Consumer<RuntimeException> refused, Future2 result) {
        Runnable step = () -> {
            try {
                executor.execute(work);
            } catch (RuntimeException e) {
                // execute threw, so work never runs and never calls runNext; calling it here keeps
                // the queue moving.
                refused.accept(e);
                runNext();
            }
        };
        synchronized (queue) {
            if (running) {
                queue.add(step);
                return result;
            }
            running = true;
        }
        // Runs outside the lock, so other threads can enqueue while this step executes.
        step.run();
        return result;
    }

    private void runNext() {
        Runnable next;
        synchronized (queue) {
            next = queue.poll();
            if (next == null) {
                // running is cleared under the same lock that sequence checks, so a step added
                // meanwhile is either polled here or starts itself.
                running = false;
                return;
            }
        }
        next.run();
    }
}
