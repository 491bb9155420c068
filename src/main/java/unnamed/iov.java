/*
 * Numbers start at 0 and rise by one per call; AtomicLong keeps them distinct across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Hands out increasing sequence numbers, one per call to {@link #a}. */
public final class iov {
    private final AtomicLong next = new AtomicLong();

    /** The next sequence number. */
    public long a() {
        return next.getAndIncrement();
    }
}
