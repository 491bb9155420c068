/*
 * Holds one shared atomic counter that callers can increment from any thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts completed sync updates. */
public final class SyncHolder {
    public final AtomicInteger counter = new AtomicInteger();
}
