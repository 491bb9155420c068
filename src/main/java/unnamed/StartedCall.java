/*
 * Per-call state with no logic of its own. The listener is fixed at construction, while result and
 * failed are volatile, so values written on one thread are seen by readers on others.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * A remote call whose start waits on a future (see {@link StateCallback} case 13): once the
 * future gives the {@link CallResult}, it is stored in {@link #result} and the tasks queued
 * meanwhile run in order; if the future fails, the call is marked {@link #failed} and its
 * {@link #listener} is closed with the failure's status.
 */
public final class StartedCall {
    public final CallListener listener;
    /** Tasks waiting for the call to start, run in queue order once it has. */
    public final Queue<Runnable> pendingTasks = new ArrayDeque<>();
    public volatile CallResult result;
    public volatile boolean failed;

    public StartedCall(CallListener listener) {
        this.listener = listener;
    }
}
