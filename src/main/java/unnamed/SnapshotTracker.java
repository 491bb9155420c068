/*
 * Holds a shared AtomicReference it is given; the reference, not this object, carries the latest
 * value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Keeps the latest snapshot. */
public final class SnapshotTracker {
    public final AtomicReference<Object> latest;

    public SnapshotTracker(AtomicReference<Object> latest) {
        this.latest = latest;
    }
}
