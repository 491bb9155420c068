/*
 * Runs async tasks strictly one after another. submit appends a step to pending and starts it only
 * when nothing is in flight. Each step calls its task and waits on the task's future, then
 * completes the caller's future and calls runNext, which removes the finished head and either
 * starts the next step or clears inFlight. The lock on this guards pending and inFlight together,
 * and fetch queues an empty step that acts as a barrier.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * Serial task queue: tasks wait in {@link #pending} (the head is the one running) and run one at
 * a time on {@link #executor}; {@link #inFlight} is set while the head task runs.
 */
public final class TaskQueue {
    public final Queue<Object> pending = new ArrayDeque<>();
    /**
     * Used as a flag: 1 while a step runs or waits on its future, 0 when the queue is idle.
     */
    public int inFlight;
    public Executor executor;

    public TaskQueue() {}

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    /** A new stopwatch, started now (callers that use this queue as their timer source). */
    public ElapsedTimer createTimer() {
        return ElapsedTimer.start(null);
    }

    /**
     * A future that completes (with null) once the tasks queued before it have finished; it
     * runs on the queue's executor (inline without one).
     */
    public ExecutorHelper.Settable fetch() {
        ExecutorHelper.Settable done = new ExecutorHelper.Settable();
        // Runnable::run makes the barrier step run on whichever thread starts it: the submitting
        // thread, or the thread that finished the previous task.
        Executor runner = executor != null ? executor : Runnable::run;
        submit(() -> {
            // The step completes done itself and returns an already-finished future, so the queue
            // moves on at once.
            done.set(null);
            return ExecutorHelper.immediateFuture(null);
        }, new ExecutorOptions(runner));
        return done;
    }

    /**
     * Queues {@code task}; it starts on the options' executor once the tasks before it are done,
     * and the returned future follows the future the task returns.
     */
    public ListenableFuture submit(AsyncCallable task, ExecutorOptions options) {
        FutureUtils result = new FutureUtils();
        // The step only hands the task to the options' executor; the queue's own executor field is
        // not used here.
        Runnable step = () -> options.executor.execute(() -> {
            try {
                java.util.concurrent.Future<?> started = task.call();
                // The callback runs inline on the thread that completes the task's future, so the
                // next step is started from that thread.
                FutureUtils.addCallback(started, new FutureCallback() {
                    @Override
                    public void onSuccess(Object value) {
                        result.set(value);
                        runNext();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        result.setException(t);
                        runNext();
                    }
                }, Runnable::run);
            } catch (Throwable t) {
                // A task that throws instead of returning a future still fails the caller's future
                // and releases the queue; without runNext here, every later step would wait
                // forever.
                result.setException(t);
                runNext();
            }
        });
        boolean startNow;
        synchronized (this) {
            // The step is added even when it starts at once, because it becomes the head that
            // runNext later removes.
            pending.add(step);
            startNow = inFlight == 0;
            if (startNow) {
                inFlight = 1;
            }
        }
        if (startNow) {
            // Runs outside the lock, so the lock is not held while the task is called.
            step.run();
        }
        return result;
    }

    private void runNext() {
        Runnable next;
        synchronized (this) {
            // Removes the finished step, then peek takes the next one without removing it, which
            // keeps the rule that the head is the running step. For example, with A and B queued,
            // A finishing removes A and runs B while inFlight stays 1.
            pending.poll();
            next = (Runnable) pending.peek();
            if (next == null) {
                inFlight = 0;
                return;
            }
        }
        next.run();
    }
}
