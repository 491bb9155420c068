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
    public int inFlight;
    public Executor executor;

    public TaskQueue() {}

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }
}
