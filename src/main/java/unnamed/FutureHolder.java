/*
 * One volatile field, so a future set on one thread is seen by others.
 */
package unnamed;

import java.util.concurrent.Future;

/** Holds a future. */
public final class FutureHolder {
    public volatile Future<?> future;
}
