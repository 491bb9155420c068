/*
 * Builds every result on Settable, a future completed through set or fail. It attaches work to
 * other futures through listen, which accepts nyj, jib or ListenableFuture and runs the listener
 * on the thread that completes the future. allAsList and Combiner.call count finished inputs in a
 * one-element array guarded by its own lock, and act when the count reaches zero. Callbacks and
 * combiners then move to the caller's executor. Listening and ListeningScheduled wrap executor
 * services so that submitted work comes back as Task, a Settable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Future helpers of the people, promotions and camera code: immediate and failed futures, reading
 * a finished future, submitting work, waiting for several futures and combining their results
 * with a callable once they are all done, and listening executor services over plain ones.
 */
public final class ExecutorHelper {
    private ExecutorHelper() {}

    /** A settable future that all three listener styles of the code can use. */
    public static class Settable extends ResultFuture implements jib, Future2, unnamed.Future, ogb, ObservableFuture {
        /**
         * addListener forwards to b, the same registration method that listen uses for jib
         * futures, so both registration styles share one path.
         */
        @Override
        public void addListener(Runnable listener, Executor executor) {
            b(listener, executor);
        }


        boolean fail(Throwable failure) {
            return p(failure);
        }
    }

    /**
     * The future is completed before it is returned. immediateValue, immediate and completed all
     * make this same call.
     */
    public static Settable immediateFuture(Object value) {
        Settable f = new Settable();
        f.set(value);
        return f;
    }

    public static Settable immediateValue(Object value) {
        return immediateFuture(value);
    }

    public static Settable immediate(Object value) {
        return immediateFuture(value);
    }

    public static Settable completed(Object value) {
        return immediateFuture(value);
    }

    public static Settable immediateFailedFuture(Throwable failure) {
        Settable f = new Settable();
        f.fail(failure);
        return f;
    }

    public static Settable failed(Throwable failure) {
        return immediateFailedFuture(failure);
    }

    /** The value of a finished future; its failure is rethrown as ExecutionException. */
    public static Object getDone(Future future) throws ExecutionException {
        // Because isDone is checked first, get never waits. Calling this on a future that is still
        // pending throws IllegalStateException.
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            // get on a finished future returns without blocking, so an interrupt is only recorded
            // and the call retried. The interrupt flag is restored in finally. A cancelled future
            // makes get throw CancellationException, which passes through unchanged.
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

    public static Object doneValue(Future future) throws ExecutionException {
        return getDone(future);
    }

    /** The value of a finished future, with its failure rethrown unchecked. */
    public static Object resolve(Future future) {
        // Unlike getDone, this wraps the failure's cause in an unchecked IllegalStateException. It
        // suits callers that already know the future succeeded, as allAsList does.
        try {
            return getDone(future);
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    /** Runs the callable on the executor; the future completes with its result. */
    public static Settable submit(Callable callable, Executor executor) {
        Settable f = new Settable();
        // Because Throwable is caught, errors thrown by the callable also fail the future instead
        // of escaping on the executor's thread.
        executor.execute(() -> {
            try {
                f.set(callable.call());
            } catch (Throwable t) {
                f.fail(t);
            }
        });
        return f;
    }

    /** A future that mirrors the input but is not cancelled when the caller cancels it. */
    public static Settable nonCancellable(Future input) {
        // f is a separate future, so cancelling it leaves input untouched. When input finishes,
        // its value or failure cause is copied into f.
        Settable f = new Settable();
        Runnable copy = () -> {
            try {
                f.set(getDone(input));
            } catch (ExecutionException e) {
                f.fail(e.getCause());
            } catch (Throwable t) {
                // This branch is also reached for a cancelled input, whose CancellationException
                // becomes the failure of f.
                f.fail(t);
            }
        };
        listen(input, copy);
        return f;
    }

    private static void listen(Future future, Runnable listener) {
        // The checks run in this order, so a future of more than one of these types is registered
        // through nyj. DirectExecutor runs the listener on the completing thread, which is why the
        // listeners in this class only copy results or hand work to another executor.
        if (future instanceof nyj) {
            ((nyj) future).b(listener, DirectExecutor.INSTANCE);
        } else if (future instanceof jib) {
            ((jib) future).b(listener, DirectExecutor.INSTANCE);
        } else if (future instanceof ListenableFuture) {
            ((ListenableFuture) future).addListener(listener, DirectExecutor.INSTANCE);
        } else {
            // A plain Future is rejected at once, before any listener is attached.
            throw new IllegalArgumentException("not a listenable future: " + future);
        }
    }

    /** The results of all futures in order; fails with the first failure. */
    public static Settable allAsList(Collection futures) {
        // The input is copied, so later changes to the collection change neither which futures are
        // awaited nor the order of the results.
        List list = new ArrayList(futures);
        Settable f = new Settable();
        // With no futures to wait for, the result is an empty list at once.
        if (list.isEmpty()) {
            f.set(new ArrayList());
            return f;
        }
        // A one-element array lets the lambdas decrement a shared count, and the array also serves
        // as the lock for that count.
        int[] left = {list.size()};
        for (Object each : list) {
            listen((Future) each, () -> {
                // A failed input fails f and returns before decrementing the count. The count then
                // never reaches zero, so the value list is never built after a failure.
                try {
                    getDone((Future) each);
                } catch (ExecutionException e) {
                    f.fail(e.getCause());
                    return;
                } catch (Throwable t) {
                    f.fail(t);
                    return;
                }
                synchronized (left) {
                    if (--left[0] != 0) {
                        return;
                    }
                }
                // Only the listener that takes the count to zero gets here, so values are gathered
                // once and in input order. For example, if three futures finish as 2, 0, 1, the
                // listener of future 1 takes the count from 1 to 0 and builds [v0, v1, v2].
                List values = new ArrayList();
                for (Object done : list) {
                    values.add(resolve((Future) done));
                }
                f.set(values);
            });
        }
        return f;
    }

    /** Waits for the futures to succeed before a combining callable runs. */
    public static Combiner whenAllSucceed(Collection futures) {
        // true makes any failed input fail the combined future instead of running the callable.
        return new Combiner(futures, true);
    }

    public static Combiner whenAllSucceedOf(Future... futures) {
        return new Combiner(Arrays.asList(futures), true);
    }

    /**
     * false lets failed inputs count as done, so the callable runs anyway and must inspect the
     * inputs itself.
     */
    public static Combiner whenAllOf(Future... futures) {
        return new Combiner(Arrays.asList(futures), false);
    }

    public static Combiner whenAllDone(Future... futures) {
        return new Combiner(Arrays.asList(futures), false);
    }

    /** Futures to wait for, then a callable that combines them. */
    public static final class Combiner implements AidSetFuture {
        private final List futures;
        private final boolean allMustSucceed;

        Combiner(Collection futures, boolean allMustSucceed) {
            this.futures = new ArrayList(futures);
            this.allMustSucceed = allMustSucceed;
        }

        /** Runs the callable on the executor once every future is done. */
        public Settable call(Callable callable, Executor executor) {
            Settable f = new Settable();
            int[] left = {futures.size()};
            // fire only hands the callable to the executor. It runs at once for an empty input, or
            // else from the listener that takes the count to zero.
            Runnable fire = () -> executor.execute(() -> {
                try {
                    f.set(callable.call());
                } catch (Throwable t) {
                    f.fail(t);
                }
            });
            if (futures.isEmpty()) {
                fire.run();
                return f;
            }
            for (Object each : futures) {
                listen((Future) each, () -> {
                    // With allMustSucceed, a failure fails f and skips the decrement, so the
                    // callable never runs. Without it, every completion counts, failed or
                    // cancelled.
                    if (allMustSucceed) {
                        try {
                            getDone((Future) each);
                        } catch (ExecutionException e) {
                            f.fail(e.getCause());
                            return;
                        } catch (Throwable t) {
                            f.fail(t);
                            return;
                        }
                    }
                    synchronized (left) {
                        if (--left[0] != 0) {
                            return;
                        }
                    }
                    fire.run();
                });
            }
            return f;
        }

        /**
         * The callable's return value becomes the result as is, even when it is itself a future.
         * callAsync, combine and a all behave exactly like call.
         */
        @Override
        public Settable callAsync(Callable callable, Executor executor) {
            return call(callable, executor);
        }

        public Settable combine(Callable callable, Executor executor) {
            return call(callable, executor);
        }

        public Settable a(Callable callable, Executor executor) {
            return call(callable, executor);
        }
    }

    /** The same for a future callback ({@link nxu}, such as a {@link FutureCallback}). */
    public static void addCallback(Future future, nxu callback, Executor executor) {
        // Adapts nxu to jhn by forwarding a (the failure) and b (the result) unchanged, then uses
        // the jhn overload.
        addCallback(future, new jhn() {
            @Override
            public void a(Throwable failure) {
                callback.a(failure);
            }

            @Override
            public void b(Object result) {
                callback.b(result);
            }
        }, executor);
    }

    /** Calls back on the executor with the value (b) or the failure (a) of the future. */
    public static void addCallback(Future future, jhn callback, Executor executor) {
        // The listener runs on the completing thread and only submits the real work, so the
        // callback always runs on the given executor.
        listen(future, () -> executor.execute(() -> {
            Object value;
            try {
                // The result is read after the move to the executor. A cancelled future reaches a
                // as its CancellationException.
                value = getDone(future);
            } catch (ExecutionException e) {
                callback.a(e.getCause());
                return;
            } catch (Throwable t) {
                callback.a(t);
                return;
            }
            callback.b(value);
        }));
    }

    /** A task of a {@link Listening} executor: runs the callable and completes with its result. */
    public static final class Task extends Settable implements RunnableFuture {
        private final Callable callable;

        Task(Callable callable) {
            this.callable = callable;
        }

        @Override
        public void run() {
            // A task that already holds a result is skipped, so a later run does not call the
            // callable again.
            if (isDone()) {
                return;
            }
            try {
                set(callable.call());
            } catch (Throwable t) {
                fail(t);
            }
        }
    }

    /**
     * An executor service whose submitted work returns futures that every listener style of the
     * app accepts; the work runs on the delegate.
     */
    public static class Listening extends AbstractExecutorService implements ListeningExecutor, ExecutorPool, nym, jie {
        private final ExecutorService delegate;

        Listening(ExecutorService delegate) {
            this.delegate = delegate;
        }

        /**
         * AbstractExecutorService.submit builds its futures through these two methods. Returning
         * Task here is what makes the casts in the submit overrides hold.
         */
        @Override
        protected RunnableFuture newTaskFor(Callable callable) {
            return new Task(callable);
        }

        @Override
        protected RunnableFuture newTaskFor(Runnable runnable, Object value) {
            // A submitted Runnable completes with the given value; submit(Runnable) passes null as
            // that value.
            return new Task(Executors.callable(runnable, value));
        }

        @Override
        public Task submit(Callable task) {
            return (Task) super.submit(task);
        }

        @Override
        public Task submit(Runnable task) {
            return (Task) super.submit(task);
        }

        @Override
        public Task submit(Runnable task, Object result) {
            return (Task) super.submit(task, result);
        }

        @Override
        public void execute(Runnable command) {
            // Every task ends up on the delegate. The wrapper keeps no threads or state of its
            // own, and the lifecycle calls below are forwarded unchanged.
            delegate.execute(command);
        }

        @Override
        public void shutdown() {
            delegate.shutdown();
        }

        @Override
        public List<Runnable> shutdownNow() {
            return delegate.shutdownNow();
        }

        @Override
        public boolean isShutdown() {
            return delegate.isShutdown();
        }

        @Override
        public boolean isTerminated() {
            return delegate.isTerminated();
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
            return delegate.awaitTermination(timeout, unit);
        }
    }

    /** A {@link Listening} executor that also schedules work on its scheduled delegate. */
    public static final class ListeningScheduled extends Listening implements ConfigService, ScheduledTaskExecutor {
        private final ScheduledExecutorService scheduler;

        ListeningScheduled(ScheduledExecutorService scheduler) {
            super(scheduler);
            this.scheduler = scheduler;
        }

        /**
         * Scheduled work goes straight to the scheduler, so these methods return its own futures
         * rather than Task.
         */
        @Override
        public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
            return scheduler.schedule(command, delay, unit);
        }

        @Override
        public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
            return scheduler.schedule(callable, delay, unit);
        }

        @Override
        public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period,
                TimeUnit unit) {
            return scheduler.scheduleAtFixedRate(command, initialDelay, period, unit);
        }

        @Override
        public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay,
                long delay, TimeUnit unit) {
            return scheduler.scheduleWithFixedDelay(command, initialDelay, delay, unit);
        }
    }

    /** The executor service as a listening one. */
    public static Listening listening(ExecutorService delegate) {
        // A service that is already a Listening is returned as is, which avoids a second wrapper.
        // decorate, wrapExecutor and listeningDecorator all make this same call.
        return delegate instanceof Listening ? (Listening) delegate : new Listening(delegate);
    }

    public static ExecutorPool decorate(ExecutorService delegate) {
        return listening(delegate);
    }

    public static ListeningExecutor wrapExecutor(ExecutorService delegate) {
        return listening(delegate);
    }

    public static ListeningExecutor listeningDecorator(ExecutorService delegate) {
        return listening(delegate);
    }

    /** The scheduled executor service as a listening one. */
    public static ListeningScheduled decorateScheduled(ScheduledExecutorService delegate) {
        // Only a ListeningScheduled is reused here; a plain Listening or any other service gets a
        // new wrapper.
        return delegate instanceof ListeningScheduled
                ? (ListeningScheduled) delegate : new ListeningScheduled(delegate);
    }

    /** A task executor that runs on the executor service. */
    public static TaskExecutor wrap(ExecutorService delegate) {
        // Each call creates a new TaskExecutor, though the listening wrapper underneath is reused
        // when the delegate already is one.
        return new TaskExecutor(listening(delegate));
    }

    /** The elements of both sets, first set first. */
    public static ixn union(Set first, Set second) {
        // Copying into a LinkedHashSet keeps first-seen order and drops duplicates; for example,
        // {a, b} and {b, c} give a, b, c. The result is a snapshot, so later changes to either
        // input do not show in it.
        Set all = new LinkedHashSet(first);
        all.addAll(second);
        return new ixn() {
            @Override
            public java.util.Iterator iterator() {
                return all.iterator();
            }

            @Override
            public int size() {
                return all.size();
            }
        };
    }

    /** The immutable set of the given enum values. */
    @SafeVarargs
    public static <E extends Enum<E>> EnumValueSet<E> enumSetOf(E first, E... rest) {
        // Delegates to EnumValueSet.of. Because first is a separate parameter, at least one value
        // must always be given.
        return EnumValueSet.of(first, rest);
    }
}
