/*
 * Holds a name, its options and a FIFO queue of capture requests; v appends to the queue under the
 * instance lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * Image-capture use case of the CameraX controller: {@link #v} queues a capture request that the
 * bound camera takes in order, saving each picture to its file and reporting on its executor.
 */
public final class apl {
    public final String a;
    public final aur b;
    /** Pending capture requests: each is {output, executor, callback}. */
    public final Queue<Object[]> c = new ArrayDeque<>();

    public apl(String name, aur options) {
        this.a = name;
        this.b = options;
    }

    /** Queues a picture to save to output; callback is told on executor when it is saved. */
    public final synchronized void v(api output, Executor executor, Object callback) {
        // Nothing is checked here, so null arguments are queued as they are.
        c.add(new Object[] {output, executor, callback});
    }
}
