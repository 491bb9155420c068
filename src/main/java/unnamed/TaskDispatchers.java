/*
 * Holds process-wide dispatchers that are built when the class first loads. The CPU pool has
 * max(2, processors) threads, so a single-core device still gets 2. The I/O pool adds a thread per
 * concurrent task and reuses idle ones. This class never shuts either pool down.
 */
package unnamed;

import java.util.concurrent.Executors;

/**
 * The shared dispatchers coroutine-style tasks run on: a CPU-bound pool sized to the processors
 * and an unbounded pool for blocking I/O. Each is a {@link TaskDispatcher} whose payload is its
 * executor.
 */
public final class TaskDispatchers {
    /** CPU-bound work. */
    public static final TaskDispatcher DEFAULT = new TaskDispatcher(
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())), -1);
    /** The same dispatcher as {@link #DEFAULT}. */
    public static final TaskDispatcher defaultDispatcher = DEFAULT;
    /** Blocking I/O work. */
    public static final TaskDispatcher ioDispatcher = new TaskDispatcher(Executors.newCachedThreadPool(), -1);

    /**
     * Private, because the class holds only static fields.
     */
    private TaskDispatchers() {}
}
