/*
 * Keeps a volatile int that every instance updates through one shared static field updater, so no
 * separate atomic object is allocated per cell. After construction, increment, decrement and
 * compareAndSet all go through that updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** An int that is read, incremented, decremented and compare-and-set atomically, with a trace label. */
public final class AtomicIntCell {
    /**
     * newUpdater finds the volatile int field named value by reflection, so renaming that field or
     * removing volatile makes class initialization fail.
     */
    private static final AtomicIntegerFieldUpdater<AtomicIntCell> UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(AtomicIntCell.class, "value");

    public volatile int value;
    /** Label of the cell in traces, or null. */
    public final Object trace;

    public AtomicIntCell(int initialValue, Object trace) {
        this.value = initialValue;
        this.trace = trace;
    }

    public int increment() {
        // Returns the updated value: a cell holding 4 becomes 5 and returns 5.
        return UPDATER.incrementAndGet(this);
    }

    public int decrement() {
        return UPDATER.decrementAndGet(this);
    }

    public boolean compareAndSet(int expected, int update) {
        return UPDATER.compareAndSet(this, expected, update);
    }
}
