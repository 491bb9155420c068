/*
 * Immutable pair of an executor and a count; nothing here limits use of the executor to that
 * count.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A pool that always hands out the same executor; the size is the number of users it serves. */
public final class FixedPool {
    public final Executor executor;
    public final int size;

    public FixedPool(Executor executor, int size) {
        this.executor = executor;
        this.size = size;
    }
}
