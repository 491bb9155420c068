/*
 * Runnable that pairs a queue with a command. start casts the queue to TaskQueue and its executor
 * to Executor, so a queue of another type makes start throw ClassCastException. The command then
 * runs on whatever thread that executor uses.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A command waiting in a {@link TaskQueue}. Running it runs the command; {@link #start()} hands it
 * to the queue's executor. A blocking task is counted separately by the queues that hold it.
 */
public final class QueuedTask implements Runnable {
    public final Object queue;
    public final Runnable command;
    /** Receives the failure of the task, when set. */
    public Object callback;
    public final boolean blocking;

    /**
     * blocking is set to false for every task built by this constructor.
     */
    public QueuedTask(Object queue, Runnable command, int kind) {
        this.queue = queue;
        this.command = command;
        this.blocking = false;
    }

    /** Hands the task to its queue's executor. */
    public void start() {
        ((Executor) ((TaskQueue) queue).executor).execute(this);
    }

    @Override
    public void run() {
        // An exception thrown by the command reaches the executor's thread unchanged.
        command.run();
    }
}
