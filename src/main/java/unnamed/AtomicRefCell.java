/*
 * Adds only a final trace label to AtomicReference; every atomic read, write and compare-and-set
 * is inherited unchanged.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A reference that is read and set atomically, with a trace label. */
public final class AtomicRefCell<T> extends AtomicReference<T> {
    /** Label of the cell in traces, or null. */
    public final Object trace;

    public AtomicRefCell(T initialValue, Object trace) {
        super(initialValue);
        this.trace = trace;
    }
}
