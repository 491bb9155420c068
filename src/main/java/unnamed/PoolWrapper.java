/*
 * Keeps free containers in a deque under the object's lock, so any thread may call acquire and
 * release. push and poll both use the front, so the last container released is the first acquired.
 */
package unnamed;

import java.util.ArrayDeque;

/** A pool of reusable containers; taken containers are returned with {@link #release}. */
public final class PoolWrapper {
    private final ArrayDeque<Object> free = new ArrayDeque<>();
    private final int kind;

    public PoolWrapper(int kind) {
        this.kind = kind;
    }

    /** A pooled container, or null when the pool is empty. */
    public synchronized Object acquire() {
        return free.poll();
    }

    public synchronized void release(Object container) {
        // ArrayDeque refuses null elements, so releasing null throws NullPointerException.
        free.push(container);
    }
}
